/*
 * The coroutine that FeedbackAction kind 2 launches to send feedback. Kind 1, the launched job,
 * runs kind 0 on Dispatchers.IO, which sends the text and images through FeedbackUploader.submit.
 * Back on the scope's thread, success writes the server's confirmation into resultState and empties
 * the text and the images; a failure writes its message into messageState. submitting is cleared
 * either way. As a SuspendLambda, launch and withContext
 * create, dispatch and resume it as Kotlin's own lambdas.
 */
package app.pairing;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class FeedbackSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int kind;
    public final Context context;
    /**
     * Holds the feedback text as a String.
     */
    public final MutableState textState;
    /**
     * Holds the picked image Uris as a List.
     */
    public final MutableState imagesState;
    public final MutableState resultState;
    public final MutableState messageState;
    public final MutableState submitting;

    public FeedbackSubmitJob(Context context, MutableState textState, MutableState imagesState, MutableState resultState, MutableState messageState, MutableState submitting, Continuation continuation, int kind) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.textState = textState;
        this.imagesState = imagesState;
        this.resultState = resultState;
        this.messageState = messageState;
        this.submitting = submitting;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((FeedbackSubmitJob) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedbackSubmitJob(this.context, this.textState, this.imagesState, this.resultState, this.messageState, this.submitting, continuation, this.kind);
    }

    @Override
    protected final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        switch (this.kind) {
            case 0:
                // On Dispatchers.IO: submit blocks on the request and returns the confirmation,
                // which becomes withContext's result.
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    this.label = 1;
                    return FeedbackUploader.INSTANCE.submit(this.context, (String) this.textState.getValue(), (List) this.imagesState.getValue(), this);
                }
                ResultKt.throwOnFailure($result);
                return $result;
            default:
                Object confirmation;
                try {
                    if (this.label == 0) {
                        ResultKt.throwOnFailure($result);
                        this.label = 1;
                        confirmation = BuildersKt.withContext(Dispatchers.getIO(), new FeedbackSubmitJob(this.context, this.textState, this.imagesState, this.resultState, this.messageState, this.submitting, null, 0), this);
                        // Suspended: the job resumes here with label 1 once the request ends.
                        if (confirmation == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultKt.throwOnFailure($result);
                        confirmation = $result;
                    }
                    this.resultState.setValue(confirmation);
                    this.textState.setValue("");
                    this.imagesState.setValue(CollectionsKt.emptyList());
                } catch (Exception error) {
                    // submit's failures carry the server's error text or the HTTP status; a
                    // failure without a message gets a generic one.
                    String text = error.getMessage();
                    this.messageState.setValue(text != null ? text : "提交失败，请重试");
                }
                this.submitting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
