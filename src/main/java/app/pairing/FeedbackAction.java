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

    public final ap.bc_2 busyState;

    public final ap.bc_2 statusState;

    public final ap.bc_2 valueState;

    public final Context context;

    public final Object extra;

    public final ap.bc_2 itemsState;

    /**
     * progressState is stored in statusState and request in extra, and the download branches cast
     * them back.
     */
    public FeedbackAction(int kind, CoroutineScope scope, Context context, ap.bc_2 busyState, ap.bc_2 valueState, ap.bc_2 itemsState, ap.bj_2 progressState, DownloadRequest request) {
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
                ap.bj_2 progress = (ap.bj_2) this.statusState;
                DownloadRequest request = (DownloadRequest) this.extra;
                ap.bc_2 busy = this.busyState;
                if (!ScreenComposables.isBusy(busy)) {
                    busy.setValue(Boolean.TRUE);
                    // Busy is raised and progress reset to 0 before launching, so a new run starts
                    // from zero. The job gets the progress, items, error and busy holders to
                    // update as it runs.
                    progress.h(0);
                    ap.bc_2 error = this.valueState;
                    error.setValue(null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDownloadJob(this.context, request, progress, this.itemsState, error, busy, null, 1));
                }
                return Unit.INSTANCE;
            case 1:
                ap.bj_2 progress2 = (ap.bj_2) this.statusState;
                DownloadRequest request2 = (DownloadRequest) this.extra;
                ap.bc_2 busy2 = this.busyState;
                // Mirrors kind 0, except that the guard uses isRunning and the job's final
                // argument is 0 instead of 1.
                if (!ScreenComposables.isRunning(busy2)) {
                    busy2.setValue(Boolean.TRUE);
                    progress2.h(0);
                    ap.bc_2 error2 = this.valueState;
                    error2.setValue(null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDownloadJob(this.context, request2, progress2, this.itemsState, error2, busy2, null, 0));
                }
                return Unit.INSTANCE;
            default:
                ap.bc_2 resultState = (ap.bc_2) this.extra;
                ap.bc_2 submitting = this.busyState;
                if (!((Boolean) submitting.getValue()).booleanValue()) {
                    ap.bc_2 textState = this.valueState;
                    boolean zIsBlank = StringsKt.isBlank((String) textState.getValue());
                    ap.bc_2 imagesState = this.itemsState;
                    ap.bc_2 messageState = this.statusState;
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
    public FeedbackAction(CoroutineScope scope, ap.bc_2 busyState, ap.bc_2 valueState, ap.bc_2 itemsState, ap.bc_2 statusState, ap.bc_2 extra, Context context) {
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
