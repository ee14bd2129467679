/*
 * Builds ACRA's report sender, which writes each crash report through CrashReportFileSender to
 * crash_report.txt in the app's private files directory.
 */
package com.tortemex.app

import android.content.Context
import org.acra.config.CoreConfiguration
import org.acra.sender.ReportSender
import org.acra.sender.ReportSenderFactory
import unnamed.CrashReportFileSender
import java.io.File

class FileCrashReportSenderFactory : ReportSenderFactory {
  override fun create(context: Context, config: CoreConfiguration): ReportSender =
    CrashReportFileSender(File(context.filesDir, "crash_report.txt"))
}
