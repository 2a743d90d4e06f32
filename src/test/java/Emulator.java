import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Main;

/**
 * Starts Premium_League in MicroEmulator's window, as the README's start
 * command does, once for each test class (Surefire gives every class a JVM of
 * its own), with the record store in a new temporary folder, and drives it with
 * the key codes and the Commands that the device's keys fire.
 */
final class Emulator {
	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

	static Premium_League midlet;
	static boolean splashShown;

	static Premium_League start() throws Exception {
		Path home = Files.createTempDirectory("premium-league");
		// The folder is removed when the JVM exits.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(home.toFile())));
		// Set before the emulator starts, so each JVM's record store lives in its own new folder.
		System.setProperty("user.home", home.toString());
		Main.main(new String[] { "--usesystemclassloader", "Premium_League" });
		waitFor("the MIDlet starts", () -> MIDletBridge.getCurrentMIDlet() instanceof Premium_League);
		midlet = (Premium_League) MIDletBridge.getCurrentMIDlet();
		waitFor("the splash screen", () -> current() instanceof SplashScreen);
		splashShown = true;
		// the splash screen lets a key skip its second half
		waitFor("the main menu", () -> {
			// A key is sent on every poll until the menu shows, so a press that arrives too early
			// is simply repeated.
			key(FIRE);
			return current() instanceof MainMenuCanvas;
		});
		return midlet;
	}

	static void delete(File file) {
		File[] files = file.listFiles();
		// listFiles gives null for a plain file, which ends the recursion there.
		for (int i = 0; files != null && i < files.length; i++) {
			delete(files[i]);
		}
		file.delete();
	}

	static Displayable current() {
		return midlet.display.getCurrent();
	}

	static DisplayAccess device() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	static void key(int code) {
		device().keyPressed(code);
		device().keyReleased(code);
		// Gives the game 60 ms with the key before the next one is sent.
		pause(60);
	}

	static void command(Command command) {
		device().commandAction(command, current());
	}

	static void waitFor(String what, BooleanSupplier condition) {
		// Polls every 20 ms for up to 30 seconds. fail throws, which ends the loop.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			pause(20);
		}
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** A private member of the game, for the rules that only the game reaches. */
	static Object field(Object owner, String name) throws Exception {
		// getDeclaredField searches only the object's own class, not its superclasses.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * Only for methods that take no arguments.
	 */
	static Object call(Object owner, String name) throws Exception {
		Method method = owner.getClass().getDeclaredMethod(name);
		method.setAccessible(true);
		return method.invoke(owner);
	}
}
