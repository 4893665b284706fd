/*
 * The update that a download button fetches: FeedbackAction hands it to UpdateDownloadJob, which
 * downloads and installs updateInfo.
 */
package app.pairing;

public final class DownloadRequest {
    public final UpdateInfo updateInfo;

    public DownloadRequest(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }
}
