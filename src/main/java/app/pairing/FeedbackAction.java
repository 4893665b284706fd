/*
 * Click handler whose invoke() runs one of three flows chosen by kind: kinds 0 and 1 start an update
 * download, and kind 2 submits feedback. Each flow first checks its busy flag, so a repeated tap
 * while work is running does nothing. It then sets the flag, clears the previous error or message,
 * and launches a job on scope. That job receives the same state holders, so it can report progress
 * and results. The eight-argument constructor serves the download kinds, and the seven-argument
 * one fixes kind to 2.
 */
package app.pairing;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FeedbackAction implements Function0 {

    public final int kind;

    public final CoroutineScope scope;

    public final MutableState busyState;

    public final MutableState statusState;

    public final MutableState valueState;

    public final Context context;

    public final Object extra;

    public final MutableState itemsState;

    /**
     * progressState is stored in statusState and request in extra, and the download branches cast
     * them back.
     */
    public FeedbackAction(int kind, CoroutineScope scope, Context context, MutableState busyState, MutableState valueState, MutableState itemsState, MutableIntState progressState, DownloadRequest request) {
        this.kind = kind;
        this.scope = scope;
        this.busyState = busyState;
        this.statusState = progressState;
        this.valueState = valueState;
        this.context = context;
        this.extra = request;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState progress = (MutableIntState) this.statusState;
                DownloadRequest request = (DownloadRequest) this.extra;
                MutableState busy = this.busyState;
                if (!ScreenComposables.isBusy(busy)) {
                    busy.setValue(Boolean.TRUE);
                    // Busy is raised and progress reset to 0 before launching, so a new run starts
                    // from zero. The job gets the progress, items, error and busy holders to
                    // update as it runs.
                    progress.setIntValue(0);
                    MutableState error = this.valueState;
                    error.setValue(null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDownloadJob(this.context, request, progress, this.itemsState, error, busy, null, 1));
                }
                return Unit.INSTANCE;
            case 1:
                MutableIntState progress2 = (MutableIntState) this.statusState;
                DownloadRequest request2 = (DownloadRequest) this.extra;
                MutableState busy2 = this.busyState;
                // Mirrors kind 0, except that the job's final argument is 0 instead of 1.
                if (!ScreenComposables.isBusy(busy2)) {
                    busy2.setValue(Boolean.TRUE);
                    progress2.setIntValue(0);
                    MutableState error2 = this.valueState;
                    error2.setValue(null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDownloadJob(this.context, request2, progress2, this.itemsState, error2, busy2, null, 0));
                }
                return Unit.INSTANCE;
            default:
                MutableState resultState = (MutableState) this.extra;
                MutableState submitting = this.busyState;
                if (!((Boolean) submitting.getValue()).booleanValue()) {
                    MutableState textState = this.valueState;
                    boolean zIsBlank = StringsKt.isBlank((String) textState.getValue());
                    MutableState imagesState = this.itemsState;
                    MutableState messageState = this.statusState;
                    // A submission needs text or at least one image. When StringsKt.isBlank returns true
                    // for the text and the image list is empty, only the prompt message is set
                    // (asking for feedback text or an image) and no job starts.
                    if (zIsBlank && ((List) imagesState.getValue()).isEmpty()) {
                        messageState.setValue("请填写反馈内容或添加图片");
                    } else {
                        submitting.setValue(Boolean.TRUE);
                        // The old message and result are cleared before launching, so output from
                        // an earlier submission does not remain.
                        messageState.setValue(null);
                        resultState.setValue(null);
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackSubmitJob(this.context, textState, imagesState, resultState, messageState, submitting, null, 1));
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * In this form extra is a state holder used as the result slot, and context is the last
     * argument.
     */
    public FeedbackAction(CoroutineScope scope, MutableState busyState, MutableState valueState, MutableState itemsState, MutableState statusState, MutableState extra, Context context) {
        this.kind = 2;
        this.scope = scope;
        this.busyState = busyState;
        this.valueState = valueState;
        this.itemsState = itemsState;
        this.statusState = statusState;
        this.extra = extra;
        this.context = context;
    }
}
