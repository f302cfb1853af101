/*
 * Allows a priority at or above its level, INFO by default, or any tag Android reports as
 * loggable.
 */
package unnamed;

import android.util.Log;

public class LogGate {
	public int level = Log.INFO;
	
	public LogGate() {
		
	}
	
	public LogGate(int level) {
		this.level = level;
	}
	
	public boolean isLoggable(String tag, int priority) {
		if (level <= priority || Log.isLoggable(tag, priority)) {
			return true;
		} else {
			return false;
		}
	}

}
