/*
 * The coroutine that FeedbackAction kinds 0 and 1 launch for the two download buttons: it runs
 * downloadUpdate (UpdateDownloader.kt), which downloads the requested update on Dispatchers.IO with
 * its percentage in progress, installs it and closes the dialog, or writes the failure into
 * message, and clears busy when it ends. As a SuspendLambda,
 * launch creates, dispatches and completes it as Kotlin's own lambdas, so the download resumes it
 * on the scope's thread.
 */
package app.pairing;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * 1 for FeedbackAction kind 0 and 0 for kind 1; handed on as downloadUpdate's token.
     */
    public final int kind;
    public final Context context;
    public final DownloadRequest request;
    public final MutableIntState progress;
    public final MutableState dialog;
    public final MutableState message;
    public final MutableState busy;

    public UpdateDownloadJob(Context context, DownloadRequest request, MutableIntState progress, MutableState dialog, MutableState message, MutableState busy, Continuation continuation, int kind) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.request = request;
        this.progress = progress;
        this.dialog = dialog;
        this.message = message;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((UpdateDownloadJob) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDownloadJob(this.context, this.request, this.progress, this.dialog, this.message, this.busy, continuation, this.kind);
    }

    @Override
    protected final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                // downloadUpdate catches the download's failures itself and always clears busy.
                if (UpdateDownloaderKt.downloadUpdate(this.context, this.request.updateInfo, this.progress, this.dialog, this.message, this.busy, this.kind, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
