/*
 * Maps a reputation score to a label through ordered thresholds, for example -20 gives Poor, 0
 * Neutral, 50 Normal and 51 Good.
 */
package net.fensarix.util;

public class SberReputationStatus {
	public static String getReputationStatus(int reputation) {
		if (reputation <= -50) {
			return "Terrible";
		} else if (reputation < -20) {
			return "Bad";
		} else if (reputation < 0) {
			return "Poor";
		} else if (reputation == 0) {
			return "Neutral";
		} else if (reputation <= 50) {
			return "Normal";
		} else {
			return "Good";
		}
	}

}
