package unnamed

import org.acra.ReportField
import org.acra.config.CoreConfigurationBuilder

/** ACRA's reportContent setter, under the name that the setup lambda (LambdaDispatcher case 13) calls. */
fun CoreConfigurationBuilder.setReportContent(fields: List<ReportField>) {
    // Assigns the list as a whole; nothing already set is merged in.
    reportContent = fields
}
