package org.readium.adapter.pdfium.navigator

/**
 * Stand-in for the shrunk listener class `a` of Readium's PDFium navigator (Readium is not served
 * here), as the app's PdfViewState hands it to the PDF view's callbacks: the listener of the
 * document's end. No file shows its members.
 */
open class a
