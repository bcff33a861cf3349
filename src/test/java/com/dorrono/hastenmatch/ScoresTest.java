/*
 * Walks the score paths through real screens. A round ended with one wrong answer is saved through
 * SaveScore and read back in HighestScores, which assertTable opens from Main on every call.
 * Further tests cover an empty name, cancelling, rows written straight through SqlLite to check
 * ordering and the ten-row cap, and the about page's text.
 */
package com.dorrono.hastenmatch;

import static com.dorrono.hastenmatch.GameTest.answer;
import static com.dorrono.hastenmatch.GameTest.idle;
import static com.dorrono.hastenmatch.GameTest.main;
import static com.dorrono.hastenmatch.GameTest.next;
import static com.dorrono.hastenmatch.GameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Saving a score, the high-score table and the about page, reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoresTest {

	/** Opens the table from Main and checks its three columns. */
	static void assertTable(String nos, String names, String scores) {
		Main main = main();
		main.findViewById(R.id.btnHighScores).performClick();
		// The table is built fresh here, so it shows the database as it stands at this call.
		HighestScores table = Robolectric.buildActivity(HighestScores.class, next(main)).setup().get();
		assertEquals(nos, text(table, R.id.tvNos));
		assertEquals(names, text(table, R.id.tvNames));
		assertEquals(scores, text(table, R.id.tvScores));
	}

	@Test
	public void savedScoreOfTheRoundShowsInTheTable() {
		Game game = GameTest.startRound();
		answer(game, false);
		// A single wrong answer leaves the score at -75. After 61 s the round-end dialog's
		// positive button starts SaveScore.
		idle(61000);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);

		SaveScore save = Robolectric.buildActivity(SaveScore.class, next(game)).setup().get();
		assertEquals("-75", text(save, R.id.txtScore));
		((EditText) save.findViewById(R.id.txtName)).setText("Ada");
		save.findViewById(R.id.btnSave).performClick();
		// A successful save shows the kayit toast, starts Main and finishes the activity.
		assertEquals(save.getString(R.string.kayit), ShadowToast.getTextOfLatestToast());
		assertEquals(Main.class.getName(), next(save).getComponent().getClassName());
		assertTrue(save.isFinishing());

		assertTable("1\n", "Ada\n", "-75\n");
	}

	@Test
	public void emptyNameStaysAndCancelLeavesWithoutStoring() {
		SaveScore save = Robolectric.buildActivity(SaveScore.class).setup().get();
		// Built with no intent and no name typed, save neither finishes nor starts anything.
		save.findViewById(R.id.btnSave).performClick();
		assertFalse(save.isFinishing());
		assertNull(next(save));

		save.findViewById(R.id.btnCancel).performClick();
		assertTrue(save.isFinishing());
		assertEquals(Main.class.getName(), next(save).getComponent().getClassName());
		assertNull(ShadowToast.getTextOfLatestToast());
		// Cancelling stored nothing, so all three columns are empty strings.
		assertTable("", "", "");
	}

	@Test
	public void tableShowsTheTenHighestBestFirst() {
		int[] scores = { 100, -75, 1000, 25, 900, -150, 0, 300, 300, 50, 75 };
		SqlLite db = new SqlLite(RuntimeEnvironment.getApplication());
		db.open();
		for (int i = 0; i < scores.length; i++) {
			db.kayit("p" + i, scores[i]);
		}
		db.close();

		// Sorted by score, the order is p2 1000, p4 900, p7 and p8 at 300 (ordered by insertion),
		// p0, p10 75, p9, p3, p6, p1 -75. The eleventh row, p5 at -150, falls past the cap.
		assertTable("1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n", "p2\np4\np7\np8\np0\np10\np9\np3\np6\np1\n",
				"1000\n900\n300\n300\n100\n75\n50\n25\n0\n-75\n");
	}

	@Test
	public void aboutOpensFromMainAndShowsItsPage() {
		Main main = main();
		main.findViewById(R.id.btnAbout).performClick();
		Hakkimizda about = Robolectric.buildActivity(Hakkimizda.class, next(main)).setup().get();
		// The page is the first child of the content frame, that is, the view the activity set as
		// its content.
		TextView page = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.aboutText), page.getText().toString());
	}
}
