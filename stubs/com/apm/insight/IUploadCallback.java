// Stand-in for the crash SDK's com.apm.insight.IUploadCallback: result of a report upload.
package com.apm.insight;

public interface IUploadCallback {
    void onSuccess();

    void onFail(String message);
}
