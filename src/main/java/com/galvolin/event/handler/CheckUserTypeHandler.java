/*
 * Turns a CheckUserTypeEvent into one of three abstract callbacks, chosen by the event's result
 * code. The private method is never called directly here; it is marked with @Handle for that event
 * type.
 */
package com.galvolin.event.handler;

import com.galvolin.event.CheckUserTypeEvent;
import com.galvolin.event.Handle;

public abstract class CheckUserTypeHandler implements OnceEventHandler {

    @Handle(CheckUserTypeEvent.class)
    private void checkUserType(CheckUserTypeEvent event){
        // A result code other than 0, 1 or 2 matches no case, so no callback runs.
        switch (event.getResult()) {
            case 0:
                onCheckUserSuccess(event.getUserType());
                break;
            case 1:
                onCheckUserFailed(event.getErrorMessage());
                break;
            case 2:
                onClosedCheckUser();
                break;
        }
    }
    protected abstract void onCheckUserSuccess(int userType);
    protected abstract void onCheckUserFailed(String message);
    protected abstract void onClosedCheckUser();

}
