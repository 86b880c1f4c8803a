package com.weltania.common;

/**
 * The <code>AnimateString</code> class shows two concepts on how to "animate" a
 * string, making it look as if it is in progress.
 * <p>
 * See the methods <code>bar</code> and <code>spinner</code> for how to
 * cycle between string elements in a list.
 */
public class AnimateString {
    
    // a list of strings
    private final String[] ring = {"   ", "*  ", "** ", "***", " **", "  *"};
    
    // array to hold their "sans whitespace" counterparts:
    private String[] ringHtml = new String[ring.length];
    
    private int pos = 0;      // current location cursor
    private boolean done = false; // to toggle done/running 
    
    // default symbol to show for "Done"
    private String doneString = " ";
    
    // doneString with "nbsp" in place of whitespace
    private String doneStringHtml = doneString;
    
    
    // for the spinner example
    private int nextPos = 0;
    
    /**
     * Cycles through the characters of the string:
     *   \\|/-
     * 
     * @param message - the text placed before the spinner character
     * 
     * @return - the <code>message</code> followed by the next "spinner char",
     * formatted with <code>String.format()</code>.
     * Deliberately long padded with spaces after last %s insertion.
     * 
     */
    public String spinner(String message) {
        String ring = "\\|/-";
        String fmt = "%s   %s                                                                                              \r";

        char ani = ring.charAt( nextPos++ % ring.length() );
        if (nextPos >= ring.length()) nextPos = 0;
        
        return String.format(fmt, 
                message,
                ani); 
    }
    
   /**
     * Cycles through the bar strings returned by {@link #next()}.
     * <p>
     * @param message - the text placed before the bar
     * @return - the <code>message</code> followed by the next bar, e.g.
     * <code>"[** ]"</code>, formatted with <code>String.format()</code>.
     * Deliberately long padded with spaces after last %s insertion.
     */
    public String bar(String message) {
        String fmt = "%s   %s                                                                                               \r";
        return String.format(fmt, 
                message,
                next()); 
    }

    
    /**
     * Builds the HTML counterparts of the ring strings, with whitespace
     * replaced by <code>&amp;nbsp;</code>
     */
    public AnimateString(){
        int i = 0;
        // for every whitespace sequence:      
        for (String s: ring) {
            // replace with html whitespace and store:
            ringHtml[i++]=s.replaceAll("\\s", "&nbsp;");
        }
    }    
    
    /**
     * @return next element in the list of whitespace strings
     * in one cycle:
     * <code>'['+"   "+']'</code>
     * <code>'['+"*  "+']'</code>
     * <code>'['+"** "+']'</code>
     * <code>'['+"***"+']'</code>
     * <code>'['+" **"+']'</code>
     * <code>'['+"  *"+']'</code>
     * or the done string once <code>done()</code> has been called.
     * 
     */
    public String next() {
        if (done) return doneString;
        if (pos>=ring.length) pos=0;
        return '['+ring[pos++]+']';
    }
    
    /**
     * @return next element in the list of "HTML whitespace" strings
     * in one cycle, the same as {@link #next()} but with whitespace replaced
     * by <code>&amp;nbsp;</code>, or the HTML done string once
     * <code>done()</code> has been called.
     * 
     */
    public String nextHtml() {
        if (done) return doneStringHtml;
        if (pos>=ring.length) pos=0;
        return '['+ringHtml[pos++]+']';
    }
    
    public void done() {
        done = true;
    }
    
    public void run() {
        done = false;
    }

    /**
     * Sets the string returned once the "animation" is done.
     * 
     * @param dstr - the string to use as end state 
     * (in the suggestion of <code>Done</code>), otherwise - whitespace
     */
    public void setDoneString(String dstr) {
        doneString = dstr;
        doneStringHtml = doneString;
        doneStringHtml = doneStringHtml.replaceAll("\\s", "&nbsp;");
    }
}
