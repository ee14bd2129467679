package org.readium.adapter.pdfium.navigator

/**
 * Stand-in for Readium's Pdfium engine provider (Readium is not served here): the PDF navigator
 * stand-in draws no pages, so the provider is only handed to its factory.
 */
class PdfiumEngineProvider
