package org.readium.adapter.pdfium.navigator

/**
 * Stand-in for the shrunk class `b` of Readium's PDFium navigator (Readium is not served here), as
 * the app's PdfViewState uses it: the document source the PDF view loads, and the listeners of the
 * document's load and of the page shown. No file shows its members.
 */
open class b
