package com.tencent.wglogin.report;

/** Body of a report that ReportHelper posts as JSON; its fields are those of the report sent. */
public class WgReportJson {
}
