/*
 * Maps an IdentityEvent's result code to one of three subclass callbacks. Code 0 passes the age,
 * and codes 1 and 2 both pass the event's error message.
 */
package com.galvolin.event.handler;

import com.galvolin.event.Handle;
import com.galvolin.event.IdentityEvent;

public abstract class IdentityHandler implements OnceEventHandler {

    @Handle(IdentityEvent.class)
    private void onIdentityResult(IdentityEvent event){
        // Unlisted result codes fall through the switch and run no callback.
        switch (event.getResult()) {
            case 0:
                onSuccess(event.getAge());
                break;
            case 1:
                onFailed(event.getErrorMessage());
                break;
            case 2:
                onClosed(event.getErrorMessage());
                break;
        }
    }
    protected abstract void onSuccess(int age);
    protected abstract void onFailed(String message);
    protected abstract void onClosed(String message);

}
