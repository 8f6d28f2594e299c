// Stand-in for AndroidPdfViewer's PDFView, whose renderer is native: it draws nothing. load()
// hands the asset to Apache PDFBox for the page count and the first page's size, then calls the
// listeners as the library does after its first render.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private static final String TAG = "PDFView";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; in AndroidPdfViewer this chooses whether pages are rendered in ARGB_8888
     * rather than RGB_565.
     */
    public void useBestQuality(boolean bestQuality) {
    }

    public void fitToWidth() {
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnRenderListener onRenderListener;
        private String password;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * The swipe, double-tap, annotation and antialiasing settings are accepted and dropped
         * here, whereas the library applies them to the view.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        /** With no error listener set, a failed load is only logged, as in the library. */
        public void load() {
            int pages;
            PDRectangle size;
            // Loads on the caller's thread and calls the listeners before returning, whereas the
            // library decodes in a background task and calls them later.
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in), password)) {
                pages = document.getNumberOfPages();
                size = document.getPage(0).getMediaBox();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "load pdf error", e);
                return;
            }
            if (onRenderListener != null) {
                onRenderListener.onInitiallyRendered(pages, size.getWidth(), size.getHeight());
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(defaultPage, pages);
            }
        }
    }
}
