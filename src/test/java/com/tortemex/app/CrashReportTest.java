/*
 * Checks the crash-report sender made by FileCrashReportSenderFactory through the exact text it
 * writes to crash_report.txt in the files directory. Two reports are sent in turn, and the file
 * then holds only the second, so each send replaces the file's contents. The stack trace comes
 * under its own label, followed by a blank line; the other fields follow one per line in a fixed
 * order. A field that was never put, such as the app version here, still gets its label with an
 * empty value. AVAILABLE_MEM_SIZE is written under the label AVAILABLE_MEMORY.
 */
package com.tortemex.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.acra.ReportField;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void factorySenderWritesLabelledLinesInOrderAndReplacesTheLastReport() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ReportSender sender = new FileCrashReportSenderFactory()
                .create(context, new CoreConfigurationBuilder().build());
        File file = new File(context.getFilesDir(), "crash_report.txt");

        CrashReportData first = new CrashReportData();
        first.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: first");
        // This first report only has to be overwritten by the next send.
        sender.send(context, first);

        CrashReportData report = new CrashReportData();
        report.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom\n\tat a.B.c(B.java:1)");
        report.put(ReportField.PHONE_MODEL, "Pixel 8");
        report.put(ReportField.ANDROID_VERSION, "15");
        report.put(ReportField.AVAILABLE_MEM_SIZE, "1048576");
        sender.send(context, report);

        // The missing app version still gets its label, with an empty value.
        assertEquals("STACK_TRACE:\n"
                        + "java.lang.IllegalStateException: boom\n\tat a.B.c(B.java:1)\n\n"
                        + "PHONE_MODEL: Pixel 8\n"
                        + "ANDROID_VERSION: 15\n"
                        + "APP_VERSION: \n"
                        + "AVAILABLE_MEMORY: 1048576\n",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
