/*
 * Checks that the package's launch intent resolves to Main. It then builds Main from that intent,
 * clicks each menu button in turn, and reads back the screen each click starts.
 */
package com.dorrono.hastenmatch;

import static com.dorrono.hastenmatch.GameTest.next;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher entry opens the main menu, whose buttons open the screens. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void launcherOpensMainAndItsButtonsOpenTheirScreens() {
		// getLaunchIntentForPackage resolves through the manifest's launcher entry, so this fails
		// if Main is not that entry.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dorrono.hastenmatch");
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		Main main = Robolectric.buildActivity(Main.class, launch).setup().get();

		main.findViewById(R.id.btnPlay).performClick();
		// next consumes each recorded start, so every assertion sees only the intent from the
		// click just made.
		assertEquals(Game.class.getName(), next(main).getComponent().getClassName());
		main.findViewById(R.id.btnHighScores).performClick();
		assertEquals(HighestScores.class.getName(), next(main).getComponent().getClassName());
		main.findViewById(R.id.btnAbout).performClick();
		assertEquals(Hakkimizda.class.getName(), next(main).getComponent().getClassName());
	}
}
