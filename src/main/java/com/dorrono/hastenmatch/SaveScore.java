/*
 * Lets the player store the last round's score under a name. The score comes from Game's static
 * field. Save writes the name and score through SqlLite, then returns to Main, while Cancel
 * returns to Main without saving.
 */
package com.dorrono.hastenmatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SaveScore extends Activity implements View.OnClickListener{

	Button save,cancel;
	EditText name;
	TextView myScore ;
	int netNum;
	
	
	@Override
	protected void onPause()
	{
		super.onPause();
		finish();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.savescore);
		
		myScore=(TextView)findViewById(R.id.txtScore);
		name=(EditText)findViewById(R.id.txtName);
		
		save=(Button)findViewById(R.id.btnSave);
		cancel=(Button)findViewById(R.id.btnCancel);
		
		save.setOnClickListener(this);
		cancel.setOnClickListener(this);
		// Read in onCreate, before any new Game round can zero the static field.
		netNum=Game.score;
		myScore.setText(""+netNum);
	}

	@Override
	public void onClick(View v) {
	
		Bundle sc=new Bundle();
		
		switch(v.getId()){
			case(R.id.btnSave):
			{	
			
				// An empty name does nothing and leaves the screen open for another try.
				if(!name.getText().toString().equals(""))
				{
					// The shown text is parsed back into an int; it was written from an int, so
					// negative scores such as -75 parse as well.
					String puan=myScore.getText().toString();
					SqlLite saveit =new SqlLite(this);
					saveit.open(); 
					saveit.kayit(name.getText().toString(),Integer.parseInt(puan)); 
					saveit.close();
					Toast t=Toast.makeText(this, R.string.kayit, Toast.LENGTH_SHORT);		  
		  	 		t.show();
		  	 		Intent i =new Intent(this,Main.class);
		  	 		startActivity(i);
  	 				finish();
				}
			
				
			}	
			break;
			
			case(R.id.btnCancel):
			{	
			    finish();
				Intent a=new Intent(SaveScore.this,Main.class);
				startActivity(a);
			
			}
			break;
		}
		
	}	

}
