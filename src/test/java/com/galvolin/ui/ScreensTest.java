/*
 * Tests the identity and tourist-bind screens by filling their fields and clicking, as a user
 * would. Handlers registered on EventBus turn each callback into a string in events, and the tests
 * read that list after waitFor has run the main thread. A new handler is registered before each
 * expected answer, because each handler gets a single event. Requests that the screens send reach
 * the test SdkServer.
 */
package com.galvolin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galvolin.SdkHarness;
import com.galvolin.event.CheckUserTypeEvent;
import com.galvolin.event.EventBus;
import com.galvolin.event.IdentityEvent;
import com.galvolin.event.handler.CheckUserTypeHandler;
import com.galvolin.event.handler.IdentityHandler;
import com.galvolin.utils.TR;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

public class ScreensTest extends SdkHarness {
    /**
     * Checked entries are removed, so a wait for a non-empty list waits for the next answer.
     */
    private final List<String> events = new ArrayList<>();

    private class Identity extends IdentityHandler {
        protected void onSuccess(int age) { events.add("age " + age); }
        protected void onFailed(String message) { events.add("failed " + message); }
        /**
         * The message is dropped; the tests only see that a close happened.
         */
        protected void onClosed(String message) { events.add("closed"); }
    }

    private class UserType extends CheckUserTypeHandler {
        protected void onCheckUserSuccess(int userType) { events.add("userType " + userType); }
        protected void onCheckUserFailed(String message) { events.add("failed " + message); }
        protected void onClosedCheckUser() { events.add("closed"); }
    }

    private <T extends Activity> T open(Class<T> screen, boolean returnButton) {
        // setup takes the screen through create, start and resume; openReturnButton decides
        // whether the close button shows, and false gives GONE.
        return Robolectric.buildActivity(screen, new Intent().putExtra("openReturnButton", returnButton)).setup().get();
    }

    private static void submit(Activity screen, int first, String firstText, int second, String secondText, int button) {
        ((EditText) screen.findViewById(first)).setText(firstText);
        ((EditText) screen.findViewById(second)).setText(secondText);
        screen.findViewById(button).performClick();
    }

    private void identity(Activity screen, String name, String idNumber) throws Exception {
        EventBus.register(new Identity());
        submit(screen, TR.id.gg_et_identity_authentication_username, name, TR.id.gg_et_identity_authentication_id, idNumber,
                TR.id.gg_btn_identity_authentication);
        waitFor(() -> !events.isEmpty());
    }

    @Test
    public void identityAnswersTheAgeOrTheServersMessage() throws Exception {
        IdentityAuthenticationActivity screen = open(IdentityAuthenticationActivity.class, false);
        assertEquals(View.GONE, screen.findViewById(TR.id.gg_btn_identity_authentication_close).getVisibility());
        identity(screen, "张三", "12345");
        // The short number also reaches the server: the request read at the end of this test is
        // that first one, with the name percent-encoded as UTF-8.
        assertEquals("failed 身份证号码格式错误", events.remove(0));

        identity(screen, "张三", "110101200001011234");
        // The expected age is the whole years from 2000-01-01 to today, the birth date the test
        // pairs with this number.
        assertEquals("age " + Period.between(LocalDate.of(2000, 1, 1), LocalDate.now()).getYears(), events.remove(0));
        assertTrue(screen.isFinishing());
        assertEquals("/identity/verify name=%E5%BC%A0%E4%B8%89&idNumber=12345", nextRequest());

        // Both handlers have already had their one event, so this one must add nothing.
        EventBus.post(new IdentityEvent(1, 0, "again"));
        waitFor(() -> true);
        assertTrue("a once handler gets one event", events.isEmpty());
    }

    @Test
    public void identityWantsBothFieldsAndCanBeClosed() throws Exception {
        IdentityAuthenticationActivity screen = open(IdentityAuthenticationActivity.class, true);
        // A name of a single space counts as missing and only shows a toast.
        submit(screen, TR.id.gg_et_identity_authentication_username, " ", TR.id.gg_et_identity_authentication_id,
                "110101200001011234", TR.id.gg_btn_identity_authentication);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        submit(screen, TR.id.gg_et_identity_authentication_username, "张三", TR.id.gg_et_identity_authentication_id, "",
                TR.id.gg_btn_identity_authentication);
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        // Neither incomplete form sent a request.
        Thread.sleep(300);
        assertNull(server.requests.poll());

        EventBus.register(new Identity());
        // With openReturnButton true the close button works: it posts the closed event and
        // finishes the screen.
        screen.findViewById(TR.id.gg_btn_identity_authentication_close).performClick();
        waitFor(() -> events.contains("closed"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void touristBindAnswersTheUserTypeOrTheServersMessage() throws Exception {
        TouristsBindActivity screen = open(TouristsBindActivity.class, true);
        EventBus.register(new UserType());
        // A five-digit phone number gets the format failure.
        submit(screen, TR.id.gg_et_phone_number, "13800", TR.id.gg_et_password, "secret", TR.id.gg_bt_tourist_bind);
        waitFor(() -> events.contains("failed 手机号码或密码格式错误"));

        EventBus.register(new UserType());
        submit(screen, TR.id.gg_et_phone_number, "13800138000", TR.id.gg_et_password, "secret", TR.id.gg_bt_tourist_bind);
        waitFor(() -> events.contains("userType 1"));
        assertTrue(screen.isFinishing());

        EventBus.register(new UserType());
        // The return button still posts closed after the screen has finished.
        screen.findViewById(TR.id.gg_iv_return).performClick();
        waitFor(() -> events.contains("closed"));
        EventBus.post(new CheckUserTypeEvent(0, 2, ""));
        waitFor(() -> true);
        // Three events are expected: the failure, user type 1 and closed; the event posted
        // afterwards is not among them.
        assertEquals(3, events.size());
    }
}
