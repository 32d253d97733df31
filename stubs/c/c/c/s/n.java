// Stand-in for Firestore's read sources.
package c.c.c.s;

public enum n { DEFAULT }
