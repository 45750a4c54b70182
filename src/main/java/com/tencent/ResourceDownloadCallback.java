/*
 * Finishes a resource download for an ActionCallBack target. Failures reach the target before
 * being recorded and sent through the quality report, and successes pass the file list,
 * destination path, target and report to downloadToFile.
 */
package com.tencent;

import com.tencent.imsdk.IMMsfCoreProxy;
import com.tencent.imsdk.util.QualityReportHelper;

import java.util.List;

final class ResourceDownloadCallback extends DownloadFileCallback<ActionCallBack> {
    private ResourceHolder owner;
    private String path;
    private QualityReportHelper report;

    ResourceDownloadCallback(ResourceHolder owner, ActionCallBack target, String path, QualityReportHelper report) {
        super(target);
        this.owner = owner;
        this.path = path;
        this.report = report;
    }

    @Override
    public void onError(int code, String desc) {
        this.target.onError(code, desc);
        report.init(code, desc);
        report.report();
    }

    @Override
    public void onSuccess(List<String> files) {
        IMMsfCoreProxy.get().downloadToFile(files, path, this.target, this.report);

    }
}
