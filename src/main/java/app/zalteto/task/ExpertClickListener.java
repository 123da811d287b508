/*
 * Dialog button listener that runs a callback. In mode 0 it first turns on the expert setting and
 * saves the settings; in any other mode it only runs the callback.
 */
package app.zalteto.task;

import kotlin.Unit;

import android.content.DialogInterface;

import app.zalteto.Global;

import kotlin.jvm.functions.Function0;

public final class ExpertClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Function0<Unit> callback;

    public ExpertClickListener(Function0<Unit> callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                Global.settings.expert = true;
                Global.settings.save();
                callback.invoke();
                break;
            default:
                callback.invoke();
        }
    }
}
