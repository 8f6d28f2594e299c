/*
 * Home screen that sends the user to one of two list screens: the book button starts BookActivity
 * and the solutions button starts SolutionActivity, each opened on top of this screen, which stays
 * beneath it.
 */
package com.obbelio.class10sciencesolution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: opens the textbook chapters or the chapter solutions.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or both findViewById lookups return null and setting the
        // listeners throws.
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, BookActivity.class));
            }
        });
        findViewById(R.id.btn_solutions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SolutionActivity.class));
            }
        });
    }
}
