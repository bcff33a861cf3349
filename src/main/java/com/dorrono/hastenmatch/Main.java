/*
 * Shows the main menu and sends each of its three buttons to its own screen. onCreate finds the
 * buttons in the inflated layout and registers the activity itself as their click listener.
 * onClick then picks which activity to start from the clicked view's id.
 */
package com.dorrono.hastenmatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Main extends Activity implements View.OnClickListener{

	Button play,highScores,about;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views and
		// the listener calls fail.
		setContentView(R.layout.main);

		play=(Button)findViewById(R.id.btnPlay);
		highScores=(Button)findViewById(R.id.btnHighScores);
		about=(Button)findViewById(R.id.btnAbout);

		play.setOnClickListener(this);
		highScores.setOnClickListener(this);
		about.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// A click whose id matches none of the three cases does nothing.
		switch(v.getId()){
			case(R.id.btnPlay):
				startActivity(new Intent(this,Game.class));
			break;

			case(R.id.btnHighScores):
				startActivity(new Intent(this,HighestScores.class));
			break;

			case(R.id.btnAbout):
				startActivity(new Intent(this,Hakkimizda.class));
			break;
		}
	}

}
