/*
 * Shows the stored high scores: it opens SqlLite, reads the score, name and number texts into
 * three TextViews, and closes itself whenever it is paused.
 */
package com.dorrono.hastenmatch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class HighestScores extends Activity
{
	TextView tvscores,tvnames,tvnos;
	String scores,names,nos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.highestscores);
		
		tvscores=(TextView)findViewById(R.id.tvScores);
		tvnames=(TextView)findViewById(R.id.tvNames);
		tvnos=(TextView)findViewById(R.id.tvNos);
		
		SqlLite getHighest=new SqlLite(HighestScores.this);
		getHighest.open();
		scores=getHighest.getScores();
		names=getHighest.getNames();
		nos=getHighest.getNos();
		getHighest.close();
		
		tvscores.setText(scores);
		tvnos.setText(nos);
		tvnames.setText(names);
		
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		// Finishing on pause removes this screen from the back stack once the user leaves it.
		finish();
	}
	

}
