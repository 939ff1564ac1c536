/*
 * Abstract lifecycle for a view session: start and stop, plus attaching and detaching an Android
 * View. create runs dispatcher call 143, then calls 144 and 145 with manager and context, and
 * returns a new NativeAdSession built from both.
 */
package app.view.controller;

import android.view.View;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public abstract class ViewHandler {

    public static ViewHandler create(ValidationRunner manager, AdSessionContext context) {
        CallDispatcher.obfuscate(143, null, null);
        CallDispatcher.obfuscate(144, null, new Object[]{manager, StringDecryptor.decryptString("f52b57e79c8e81980368c9fc690b16676652375387a225a9dd964438d4ff6514")});
        CallDispatcher.obfuscate(145, null, new Object[]{context, StringDecryptor.decryptString("cc47a59281139328b2cc9b55b658e0f74428c625f206896e03738f7cfd04a4f5")});
        return new NativeAdSession(manager, context);
    }

    public abstract void start();

    public abstract void attachView(View v);

    public abstract void stop();

    public abstract void detachView(View v);

}
