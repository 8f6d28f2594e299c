/*
 * Displays one PDF from the app's assets full screen. The asset path and title come from the
 * extras of the intent that started it. onCreate loads the document into a vertically scrolling
 * PDFView, registers this activity for page changes and the first render, and adds a Facebook
 * banner. On each page change the window title is updated with the document name and page
 * position. On the first render the page is fitted to the view width.
 */
package com.obbelio.class10sciencesolution;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class PDFFullScreenActivity extends Activity implements OnPageChangeListener, OnRenderListener {
    /**
     * Both fields start from lookup strings and are replaced in onCreate by the intent extras.
     */
    private String fileDisplayName = Deobfuscator.getString(33);
    private String filePath = Deobfuscator.getString(34);
    /**
     * Zero-based page index. It opens the document at its first page and is overwritten on each
     * page change.
     */
    private int pageNumber = 0;
    TextView btnbacklist,btn_moreapps,btn_favo;
    private PDFView pdfView;
    private AdView mAdView;
    private InterstitialAd mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullscreenactivity);
        // getExtras() must not be null: if this activity is started without extras, this line
        // throws. If a key is missing, the value is null instead.
        filePath=getIntent().getExtras().getString(Deobfuscator.getString(35));
        fileDisplayName=getIntent().getExtras().getString(Deobfuscator.getString(36));

        // The title shows only the name until the first page change adds page information.
        setTitle(fileDisplayName);


        btnbacklist = (TextView)findViewById(R.id.btn_backiconlist);


        pdfView = (PDFView)findViewById(R.id.pdfView);
        pdfView.useBestQuality(true);
        // The path must name a file under the assets folder. A document password from the string
        // lookup is also supplied.
        pdfView.fromAsset(filePath)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .onRender(this)               // called after document is rendered for the first time
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(Deobfuscator.getString(37))
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .load();

        // The same banner setup as in BookActivity. This activity does not destroy the banner.
        mAdView = new AdView(this, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(mAdView);
        mAdView.loadAd();


        btnbacklist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                PDFFullScreenActivity.this.onBackPressed();

            }
        });



    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // page is zero-based, so one is added for display. On the third page of 20, the format
        // receives the name, 3 and 20.
        setTitle(String.format(Deobfuscator.getString(38), fileDisplayName, page + 1, pageCount));
    }


    @Override
    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
        // Runs once the document has first rendered, so page sizes are known when fitting to
        // width.
        pdfView.fitToWidth();
    }

    @Override
    //System BackPress
    public void onBackPressed() {

       super.onBackPressed();
    }


    /**
     * Builds and loads an interstitial that shows itself once loaded. If loading fails, it falls
     * back to StartAppAd.showAd.
     */
    public void Facebook_Interstial() {

        mInterstitial = new InterstitialAd(this, getString(R.string.FB_publisher_interstitial_id));
        mInterstitial.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
                StartAppAd.showAd(PDFFullScreenActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                mInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        mInterstitial.loadAd();
    }


}
