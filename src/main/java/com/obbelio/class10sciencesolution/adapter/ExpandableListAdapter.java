/*
 * Turns Chapter objects into list rows for SolutionActivity's ListView. Rows whose position is a
 * multiple of SolutionActivity.AD_NO get the native banner layout. Every other row gets a chapter
 * label taken from the same position in the list. The adapter keeps the caller's list, so
 * ArrayAdapter's count and getItem match what getView draws.
 */
package com.obbelio.class10sciencesolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.obbelio.class10sciencesolution.R;
import com.obbelio.class10sciencesolution.SolutionActivity;
import com.obbelio.class10sciencesolution.model.Chapter;

import io.michaelrocks.paranoid.Obfuscate;

import java.util.ArrayList;
import java.util.List;

@Obfuscate
public class ExpandableListAdapter extends ArrayAdapter<Chapter> {

    private Context mContext;
    private List<Chapter> chapterList = new ArrayList<Chapter>();
    private LayoutInflater inflater;
    AdView mAdView;

    /**
     * Keeps the same list that backs ArrayAdapter, so getItem and chapterList.get return the same
     * entry for every position.
     */
    public ExpandableListAdapter(Context context, ArrayList<Chapter> chapters) {
        super(context, 0, chapters);
        mContext = context;
        chapterList = chapters;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItem;
        // every AD_NO-th row shows the native banner layout instead of a chapter
        if (position % SolutionActivity.AD_NO == 0) {
            // A banner row never reads its chapter entry. Both branches inflate a fresh view each
            // time rather than reusing convertView.
            listItem = LayoutInflater.from(mContext).inflate(R.layout.facebood_nativebanner, parent, false);

        } else {
            listItem = LayoutInflater.from(mContext).inflate(R.layout.list_group, parent, false);
            // Positions are not remapped around banner rows, so position 5 reads
            // chapterList.get(5). That is why the caller places copies at the banner positions.
            Chapter currentChapter = chapterList.get(position);
            TextView chapterLabel = (TextView) listItem.findViewById(R.id.lblListHeader);
            chapterLabel.setText(currentChapter.getmName());
        }
        return listItem;
    }
}
