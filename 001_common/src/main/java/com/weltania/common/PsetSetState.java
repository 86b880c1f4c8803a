/*
 * Enumerates the outcomes of setting a Pset and renders them as HTML fragments through the Log
 * helpers. Each constant is one shared instance, so any Pset or time stored with setPset or
 * measuredSetTime is seen by every holder of that constant until it is overwritten. toString picks
 * the debug or release rendering.
 */
package com.weltania.common;

public enum PsetSetState {

    MISSING, ERROR, BLOCKED, ONCE, UNVALID, OK, NOK;

    private boolean debug = false;
    
	private long setTimeMs = -1;
	private Pset pset = Pset.getDefaultPset();
	
	public void setPset(Pset pset) {
		this.pset = pset;
	}
	
	public Pset getPset() {
		return this.pset;
	}

	public void measuredSetTime(long startTime) {
		// Stores the milliseconds elapsed since startTime, which must be a
		// System.currentTimeMillis reading; for example, a start 250 ms earlier stores 250.
		setTimeMs = System.currentTimeMillis() - startTime;		
	}
	
	public long getMeasuredSetTime() {
		return setTimeMs;
	}

	public String getMeasuredSetTimePretty() {
		// -1 means no time has been measured yet, so an empty string is returned instead of a
		// negative time.
		if (setTimeMs < 0)
			return "";
		return Log.htmlBold("- " + setTimeMs + "ms");
	}

	public String strRep() {
		// Capitalizes only the first letter; for example, UNVALID becomes Unvalid.
		return name().charAt(0) + name().substring(1).toLowerCase();
	}

	private String debugToString() {

		switch (this) {
    	
        case MISSING:
            return Log.htmlBoldRed(name());
        case ERROR:
            return Log.htmlBoldRed(name());
        case BLOCKED:
            return Log.htmlBoldRed(name());
        case ONCE:
            return Log.htmlBoldBlue(name());
        case UNVALID:
            return Log.htmlBold(name());
        case OK:
            return Log.htmlBoldGreen(name()) + " " + this.getMeasuredSetTimePretty();
        case NOK:
            return Log.htmlBoldRed(name()) + " " + this.getMeasuredSetTimePretty();
    	
    	}
    
		return Log.htmlBold("?");
		
	}
	
	public String releaseToString() {

		switch (this) {
    	
        case MISSING:
				return Log.htmlBoldRed(name());
        case ERROR:
				return Log.htmlBoldRed(name()) + Log.nbsp(3) + this.pset.toStringShort();
        case BLOCKED:
				// These three states show only the Pset summary, with no status label in front.
				return this.pset.toStringShort();
        case ONCE:
				return this.pset.toStringShort();
        case UNVALID:
				return this.pset.toStringShort();
        case OK:
				return Log.htmlBoldGreen(name()) + Log.nbsp(3) + this.pset.toStringShort();
        case NOK:
				return Log.htmlBoldRed(name()) + Log.nbsp(3) + this.pset.toStringShort();
    	    	
    	}
    
		return this.pset.toStringShort();
		
	}
	
	@Override
	public String toString() {
		// The debug form needs both the global Log flag and this constant's own flag to be set.
		if(Log.debugEnabled && debug) {
			return debugToString() + Log.nbsp(3) + this.pset.toStringShort();
		}
		return releaseToString();

	}
	
	
}
