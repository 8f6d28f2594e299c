/*
 * Shows a list of class 10 science chapters and opens the tapped chapter's PDF in
 * PDFFullScreenActivity. onCreate builds a fixed chapter list, hands it to ExpandableListAdapter,
 * and places a Facebook banner under the list. Each tap starts the PDF screen with the chapter's
 * name and file path as extras, then calls Facebook_Interstial to load and show a full-screen ad.
 * The banner and the current interstitial are destroyed in onDestroy.
 */
package com.obbelio.class10sciencesolution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obbelio.class10sciencesolution.adapter.ExpandableListAdapter;
import com.obbelio.class10sciencesolution.model.Chapter;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class SolutionActivity extends Activity {
    Context mContext;
    /**
     * Extra keys for the intent that starts PDFFullScreenActivity: this one carries the chapter's
     * file path.
     */
    public static final String File_Path = "filePath";
    /**
     * This key carries the chapter's name.
     */
    public static final String KEY_HEADLINE = "mName";
    private static final int REQUEST_RESPONSE = 1;
    private List<String> listDataHeader;
    private ListView listView;
    private ExpandableListAdapter mAdapter;
    TextView btn_favo, btnbacklist, btn_moreapps;
    public static int AD_COUNT = 0;
    /**
     * ExpandableListAdapter reads this value and turns every row whose position is a multiple of
     * it into a banner row. The duplicated entries in the chapter list line up with this value of
     * 4.
     */
    public static int AD_NO=4;
    private Chapter myRssFeed = null;
    private LinearLayout adView;
    public static int AD_RW_COUNT = 3;




    /**
     * Holds at most one live interstitial, because Facebook_Interstial destroys the old one before
     * replacing it. onDestroy destroys whatever is left.
     */
    private InterstitialAd mInterstitial;
    /**
     * Builds a new interstitial on every call, destroying the previous one and replacing the field,
     * and shows it as soon as it has loaded. If loading fails, a StartApp ad is shown instead.
     */
    public void Facebook_Interstial() {
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        mInterstitial = new InterstitialAd(this, getString(R.string.FB_publisher_interstitial_id));
        mInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                StartAppAd.showAd(SolutionActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The ad is shown from the load callback, so it appears only after a successful
                // load.
                mInterstitial.show();
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        mInterstitial.loadAd();
    }
    private com.facebook.ads.AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expandablelistview);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        btnbacklist = (TextView) findViewById(R.id.btn_backiconlist);
        listView = (ListView) findViewById(R.id.expListView);

        // Created in every onCreate, which is why onDestroy destroys it without a null check.
        mAdView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(mAdView);
        mAdView.loadAd();

        // preparing list data
        final ArrayList<Chapter> chapterList = new ArrayList<Chapter>();
        // Entries at positions 0, 4, 8, 12, 16 and 20 are copies of the next entry. Those
        // positions fall on banner rows (position % 4 == 0), so each chapter is still listed once
        // as a label. For example, position 4 is a banner and position 5 shows Chapter 4.
        chapterList.add(new Chapter("Chapter 1: Chemical Reactions and Equations", "solution/ch1/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 1: Chemical Reactions and Equations", "solution/ch1/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 2: Acids, Bases and Salts", "solution/ch2/ch2.pdf"));
        chapterList.add(new Chapter("Chapter 3: Metals and Non – Metals", "solution/ch3/ch3.pdf"));
        chapterList.add(new Chapter("Chapter 4: Carbon and its Compounds", "solution/ch4/ch4.pdf"));
        chapterList.add(new Chapter("Chapter 4: Carbon and its Compounds", "solution/ch4/ch4.pdf"));
        chapterList.add(new Chapter("Chapter 5: Periodic Classification of Elements", "solution/ch5/ch5.pdf"));
        chapterList.add(new Chapter("Chapter 6: Life Processes", "solution/ch6/ch6.pdf"));
        chapterList.add(new Chapter("Chapter 7: Control and Coordination", "solution/ch7/ch7.pdf"));
        chapterList.add(new Chapter("Chapter 7: Control and Coordination", "solution/ch7/ch7.pdf"));
        chapterList.add(new Chapter("Chapter 8: How do Organisms Reproduce", "solution/ch8/ch8.pdf"));
        chapterList.add(new Chapter("Chapter 9: Heredity and Evolution", "solution/ch9/ch9.pdf"));
        chapterList.add(new Chapter("Chapter 10: Light – Reflection and Refraction", "solution/ch10/ch10.pdf"));
        chapterList.add(new Chapter("Chapter 10: Light – Reflection and Refraction", "solution/ch10/ch10.pdf"));
        chapterList.add(new Chapter("Chapter 11: Human Eye and Colourful World", "solution/ch11/ch11.pdf"));
        chapterList.add(new Chapter("Chapter 12: Electricity", "solution/ch12/ch12.pdf"));
        chapterList.add(new Chapter("Chapter 13: Magnetic Effect of Electric Current", "solution/ch13/ch13.pdf"));
        chapterList.add(new Chapter("Chapter 13: Magnetic Effect of Electric Current", "solution/ch13/ch13.pdf"));
        chapterList.add(new Chapter("Chapter 14: Sources of Energy", "solution/ch14/ch14.pdf"));
        chapterList.add(new Chapter("Chapter 15: Our Environment", "solution/ch15/ch15.pdf"));
        chapterList.add(new Chapter("Chapter 16: Management of Natural Resources", "solution/ch16/ch16.pdf"));
        chapterList.add(new Chapter("Chapter 16: Management of Natural Resources", "solution/ch16/ch16.pdf"));

        mAdapter = new ExpandableListAdapter(this, chapterList);

        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView,
                                    View view, int position, long id) {
                // This is the raw list position, so tapping a banner row also opens the chapter
                // stored there, such as Chapter 1 at position 0.
                Chapter itemAtPosition = mAdapter.getItem(position);
                Intent intent = new Intent(SolutionActivity.this,
                        PDFFullScreenActivity.class);
                intent.putExtra(KEY_HEADLINE,
                        String.valueOf(itemAtPosition.getmName()));
                intent.putExtra(File_Path,
                        String.valueOf(itemAtPosition.getfilePath()));
                // The PDF screen is started before the ad is requested. The interstitial then
                // loads while that screen opens.
                startActivityForResult(intent, REQUEST_RESPONSE);
                // Every tap asks for a fresh interstitial, so rapid taps replace and destroy an ad
                // that has not yet loaded.
                Facebook_Interstial();
            }
        });
        btnbacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // mInterstitial stays null if no row was tapped, hence this check.
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        mAdView.destroy();
        super.onDestroy();
    }

}
