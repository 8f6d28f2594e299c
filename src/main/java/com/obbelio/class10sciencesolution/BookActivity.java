/*
 * Shows the book's chapters as a list and opens the chosen chapter's PDF in PDFFullScreenActivity.
 * onCreate builds a fixed list of Chapter entries, each pairing a title with an asset path, hands
 * it to ExpandableListAdapter on a plain ListView, and adds a Facebook banner. A tap reads the
 * Chapter back from the adapter by position, passes its title and path as extras under
 * KEY_HEADLINE and File_Path, starts the viewer and then requests an interstitial. The banner and
 * the interstitial are kept in fields so that onDestroy can release them.
 */
package com.obbelio.class10sciencesolution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obbelio.class10sciencesolution.adapter.ExpandableListAdapter;
import com.obbelio.class10sciencesolution.model.Chapter;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookActivity extends Activity {

	/**
	 * Extra key for the chapter title; File_Path below is the key for its asset path. The viewer
	 * must read the extras under these same keys.
	 */
	public static final String KEY_HEADLINE = "mName";
	public static final String File_Path = "filePath";
	Context mContext;
	TextView btnbacklist, btn_moreapps, btn_favo;

	private ListView listView;
	private ExpandableListAdapter mAdapter;
	private Chapter myRssFeed = null;

	private LinearLayout adView;
	private com.facebook.ads.AdView mAdView;
	public static int AD_RW_COUNT = 3;
	public static int AD_NO = 4;
	public static int AD_COUNT = 0;
	private InterstitialAd mInterstitial;

	// request codes
	private static final int REQUEST_RESPONSE = 1;

	/**
	 * Creates a new interstitial on every call, destroying and replacing the previous one. It is
	 * shown as soon as it loads, and any load error falls back to a StartApp ad.
	 */
	public void Facebook_Interstial() {

		// The field is the only reference to the previous ad, so the old ad has to be destroyed
		// before the field is overwritten.
		if (mInterstitial != null) {
			mInterstitial.destroy();
		}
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
				StartAppAd.showAd(BookActivity.this);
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
		// Loading is asynchronous, and the listener above decides what happens when it ends.
		mInterstitial.loadAd();
	}

	private ExpandableListView expListView;
	private HashMap<String, List<Chapter>> listDataChild;
	private List<String> listDataHeader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expandablelistview);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		btnbacklist = (TextView) findViewById(R.id.btn_backiconlist);
		listView = (ListView) findViewById(R.id.expListView);

		// The banner is built in code and added to banner_container, so the layout only needs an
		// empty LinearLayout there. onDestroy destroys this same mAdView.
		mAdView = new com.facebook.ads.AdView(this,
				getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(mAdView);
		mAdView.loadAd();


		// Row order follows this list, because a tap's position is used to fetch the Chapter back
		// from the adapter. Each path is relative to the app's assets, since the viewer opens it
		// with fromAsset.
		final ArrayList<Chapter> chapterList = new ArrayList<>();

		chapterList.add(new Chapter("Chapter 1: Chemical Reactions and Equations", "book/ch1/ch1.pdf"));
		chapterList.add(new Chapter("Chapter 1: Chemical Reactions and Equations", "book/ch1/ch1.pdf"));
		chapterList.add(new Chapter("Chapter 2: Acids, Bases and Salts", "book/ch2/ch2.pdf"));
		chapterList.add(new Chapter("Chapter 3: Metals and Non – Metals", "book/ch3/ch3.pdf"));
		chapterList.add(new Chapter("Chapter 4: Carbon and its Compounds", "book/ch4/ch4.pdf"));
		chapterList.add(new Chapter("Chapter 4: Carbon and its Compounds", "book/ch4/ch4.pdf"));
		chapterList.add(new Chapter("Chapter 5: Periodic Classification of Elements", "book/ch5/ch5.pdf"));
		chapterList.add(new Chapter("Chapter 6: Life Processes", "book/ch6/ch6.pdf"));
		chapterList.add(new Chapter("Chapter 7: Control and Coordination", "book/ch7/ch7.pdf"));
		chapterList.add(new Chapter("Chapter 7: Control and Coordination", "book/ch7/ch7.pdf"));
		chapterList.add(new Chapter("Chapter 8: How do Organisms Reproduce", "book/ch8/ch8.pdf"));
		chapterList.add(new Chapter("Chapter 9: Heredity and Evolution", "book/ch9/ch9.pdf"));
		chapterList.add(new Chapter("Chapter 10: Light – Reflection and Refraction", "book/ch10/ch10.pdf"));
		chapterList.add(new Chapter("Chapter 10: Light – Reflection and Refraction", "book/ch10/ch10.pdf"));
		chapterList.add(new Chapter("Chapter 11: Human Eye and Colourful World", "book/ch11/ch11.pdf"));
		chapterList.add(new Chapter("Chapter 12: Electricity", "book/ch12/ch12.pdf"));
		chapterList.add(new Chapter("Chapter 13: Magnetic Effect of Electric Current", "book/ch13/ch13.pdf"));
		chapterList.add(new Chapter("Chapter 13: Magnetic Effect of Electric Current", "book/ch13/ch13.pdf"));
		chapterList.add(new Chapter("Chapter 14: Sources of Energy", "book/ch14/ch14.pdf"));
		chapterList.add(new Chapter("Chapter 15: Our Environment", "book/ch15/ch15.pdf"));
		chapterList.add(new Chapter("Chapter 16: Management of Natural Resources", "book/ch16/ch16.pdf"));
		chapterList.add(new Chapter("Chapter 16: Management of Natural Resources", "book/ch16/ch16.pdf"));
		chapterList.add(new Chapter("Answers", "book/ch17/ch17.pdf"));

		mAdapter = new ExpandableListAdapter(BookActivity.this, chapterList);
		listView.setAdapter(mAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Chapter item = mAdapter.getItem(position);
				Intent pdfintent = new Intent(BookActivity.this, PDFFullScreenActivity.class);
				// String.valueOf turns a null title or path into the text "null", so the extra
				// itself is never null.
				pdfintent.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
				pdfintent.putExtra(File_Path, String.valueOf(item.getfilePath()));

				startActivityForResult(pdfintent, REQUEST_RESPONSE);

				// The ad is requested after the viewer is started, so each chapter tap makes one
				// new ad request.
				Facebook_Interstial();

			}
		});

		btnbacklist.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses the normal back behaviour, so the on-screen back icon acts the same as the
				// system back key.
				BookActivity.this.onBackPressed();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// mInterstitial stays null until the first chapter tap, because only Facebook_Interstial
		// creates it.
		if (mInterstitial != null) {
			mInterstitial.destroy();
		}
		// mAdView is always set in onCreate, so it is destroyed without a check.
		mAdView.destroy();
		super.onDestroy();
	}

}
