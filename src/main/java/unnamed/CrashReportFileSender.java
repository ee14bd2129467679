package unnamed;

import android.content.Context;

import java.io.File;

import org.acra.ReportField;
import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;

/**
 * Writes a fixed plain-text crash summary to one file, replacing nothing but what the file helper
 * writes.
 */
public final class CrashReportFileSender implements ReportSender {
    public final File file;

    public CrashReportFileSender(File file) {
        this.file = file;
    }

    @Override // org.acra.sender.ReportSender
    public final void send(Context context, CrashReportData errorContent) {
        // Missing report fields become empty strings so every label line is always present, in a
        // fixed order: stack trace, model, Android version, app version, memory.
        StringBuilder sb = new StringBuilder("STACK_TRACE:\n");
        String stackTrace = errorContent.getString(ReportField.STACK_TRACE);
        sb.append(stackTrace == null ? "" : stackTrace).append("\n\n");
        String phoneModel = errorContent.getString(ReportField.PHONE_MODEL);
        sb.append("PHONE_MODEL: " + (phoneModel == null ? "" : phoneModel) + '\n');
        String androidVersion = errorContent.getString(ReportField.ANDROID_VERSION);
        sb.append("ANDROID_VERSION: " + (androidVersion == null ? "" : androidVersion) + '\n');
        String appVersion = errorContent.getString(ReportField.APP_VERSION_NAME);
        sb.append("APP_VERSION: " + (appVersion == null ? "" : appVersion) + '\n');
        String availableMemory = errorContent.getString(ReportField.AVAILABLE_MEM_SIZE);
        sb.append("AVAILABLE_MEMORY: " + (availableMemory == null ? "" : availableMemory) + '\n');
        FileUtils.writeString(this.file, sb.toString());
    }
}
