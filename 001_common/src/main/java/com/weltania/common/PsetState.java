/*
 * Enumerates connection and Pset states and renders each one as plain text or HTML. When
 * Log.debugEnabled is set, the debug forms are used, and they show every state; otherwise the
 * release forms are used, and they blank some states with empty strings.
 */
package com.weltania.common;

public enum PsetState {

    LICENSE_ERR, DISCONNECTED, MISSING, ERROR, BLOCKED, ONCE, UNVALID, OK, NOK;
    
	@Override
	public String toString()
	{
		if(Log.debugEnabled)
			return name();
		
		return this.toStringRelease();
	}
	
	public String toStringRelease() 
	{
		// In the plain-text release form, ONCE, UNVALID and MISSING give empty strings and every
		// other state gives its name.
		switch (this) 
 		{	
	        case ONCE:
				return "";
	        case UNVALID:
				return "";
	        case MISSING:
				return "";
	        default:
				return name();
		}
	}

	public String toHtml() {
		if(Log.debugEnabled)
			return this.toHtmlDebug();
		
		return this.toHtmlRelease();
	}

	public String toHtmlRelease() {

		// Unlike toStringRelease, this shows MISSING in bold red; only ONCE and UNVALID are
		// blanked.
		switch (this) {
        case LICENSE_ERR:
            return Log.htmlBoldRed(name());
        case DISCONNECTED:
            return Log.htmlBoldRed(name());
        case MISSING:
            return Log.htmlBoldRed(name());
        case ERROR:
            return Log.htmlBoldRed(name());
        case BLOCKED:
            return Log.htmlBoldRed(name());
        case ONCE:
            return "";
        case UNVALID:
        		return "";
        case OK:
            return Log.htmlBoldGreen(name());
        case NOK:
            return Log.htmlBoldRed(name());
		}
	return "";
	
	}
	
	public String toHtmlDebug() {

		switch (this) {
        case LICENSE_ERR:
            return Log.htmlBoldRed(name());
        case DISCONNECTED:
            return Log.htmlBoldRed(name());
        case MISSING:
            return Log.htmlBoldRed(name());
        case ERROR:
            return Log.htmlBoldRed(name());
        case BLOCKED:
            return Log.htmlBoldRed(name());
        case ONCE:
            // ONCE and UNVALID, which are blank in the release HTML, appear here in plain bold.
            return Log.htmlBold(name());
        case UNVALID:
            return Log.htmlBold(name());
        case OK:
            return Log.htmlBoldGreen(name());
        case NOK:
            return Log.htmlBoldRed(name());
		}
	// Every current constant has a case, so this fallback is reached only if a state is added
	// without a matching case.
	return Log.htmlBold("UNKNOWN_PSET_STATE");
	
	}
}
