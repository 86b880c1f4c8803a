/*
 * Models a parameter set, known by its string id and name, and ties it to the controller through
 * OpenProtocol. getState compares the controller's selected id with this object's parsed id, and
 * setActive sends a new selection only when that state is NOK, then reads the selection back to
 * confirm it. A foundInController flag is set by these calls and by handleControllerAvailability,
 * and it changes how the id is rendered in the text forms. Static helpers turn the daemon's nested
 * array response into Pset arrays, build mock and dummy lists, and map Psets to ScrewdriverProgram
 * objects.
 */
package com.weltania.common;

import com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram.ScrewdriverProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class Pset implements Comparable<Pset>
{
	private String id;
	private String name;
	private String revision;
	private String date;
	/**
	 * Starts false and is set by getState, setActive, handleControllerAvailability and
	 * getMockPsetArray. It picks between the plain and the bracketed or question-marked forms in
	 * toString and toStringShort.
	 */
	private boolean foundInController = false;
	/**
	 * While this is false, getState returns ONCE without asking the controller for its selection.
	 * setActive sets it back to true, so the skip lasts for one activation.
	 */
	private boolean activateOnSelection = true;

	private static final String	DEFAULT_ID = "";
	private static final String	DEFAULT_NAME = "???";

    private static final Log log = new Log("Common");

	/**
	 * True only for the no-argument constructor, whose empty id never passes hasValidId.
	 */
	public final boolean isDefaultPset;
	
	public static final Pset getDefaultPset() {
		return new Pset();
	}
	
	public Pset() {
		isDefaultPset = true;
		id = DEFAULT_ID;
		name = DEFAULT_NAME;
	}
	
	public Pset(String id, String name) {
		isDefaultPset = false;
		this.id = id;
		this.name = name;
	}
	
	public Pset(String id, String name, String revision, String date) {
		this(id,name);
		this.revision = revision;
		this.date = date;
	}
	
	/**
	 * Copies only id and name, so revision and date stay null. With a null source, id and name
	 * also stay null, and isDefaultPset is still false.
	 */
	public Pset(Pset from) {
		this.isDefaultPset = false;
		
		if (null == from) {
			return; // Leave id and name unset
		}
		
		//  Copy from given Pset object
		this.id = from.getId();
		this.name = from.getName();
	}
	
	public String getId()
	{
		return this.id;
	}

	public int parseAndGetId() {
		return parsePsetId(getId());
	}
	
	/**
	 * Any id that Integer.parseInt rejects, such as the empty default id, null or "P3", gives
	 * -99999, while "12" gives 12.
	 */
	public static int parsePsetId(String _id) {
		try {
			return Integer.parseInt(_id);
		} catch(Exception e) {
			log.debug("Error parsing pset id: '"+_id+"'");
			return -99999;
		}
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public String getThird()
	{
		return this.revision;
	}
	
	public String getDate()
	{
		return this.date;
	}

	public boolean getActivateOnSelection() {
		return this.activateOnSelection;
	}
	
	public void setActivateOnSelection(boolean activateOnSelection) {
		this.activateOnSelection = activateOnSelection;
	}
	
	/**
	 * Uses the same parse as parsePsetId but reports only success or failure, so the empty default
	 * id gives false.
	 */
	public boolean hasValidId() {
		try {
			Integer.parseInt(this.getId());
			return true;
		} catch(NumberFormatException e) {
			return false;
		}
	}
	
	public boolean getFoundInController() {
		return this.foundInController;
	}

	public void setFoundInController(boolean foundState) {
		this.foundInController = foundState;
	}
	
	public String toStringFull() {
		return "["+id+", "+name+", "+revision+", "+date+"]";
	}
	
	@Override
	public boolean equals(Object obj) {
	    // Two Psets are equal when their classes match and both id and name are equal. Revision,
	    // date and the two flags are ignored, which keeps this in step with hashCode.
	    if (this == obj) {
	        return true;
	    }
	    if (obj == null) {
	        return false;
	    }
	    if (getClass() != obj.getClass()) {
	        return false;
	    }
	    final Pset otherPset = (Pset) obj;
	    if (this.getId().equals(otherPset.getId())
        	&& this.getName().equals(otherPset.getName())
        ) {
	    	return true;
        }
	    return false;
	}
	
	@Override
	public int hashCode() 
	{
		    // Hashes only id and name, counting null as 0, so Psets that are equal share a hash
		    // and merge in a HashSet.
		    int hash = 7;
		    hash = 31 * hash + (this.id == null ? 0: this.id.hashCode());
		    hash = 31 * hash + (this.name == null ? 0: this.name.hashCode());
		    return hash;
	}
	
	@Override
	public String toString() {
		// Example: id "3" and name "Grip" give "P3. Grip" when found in the controller and "? (P3)
		// Grip" otherwise, while a non-numeric id gives "(Grip)".
		if (!hasValidId()) {
			return "("+name+")";
			
		}
		if (this.getFoundInController()) {
			return "P"+this.id + ". " + this.name;
		} else {
			return "? (P"+this.id+") " + this.name;
		}
	}

	/**
	 * return toString() in bold HTML style
	 */
	public String toHtml() {
		return Log.htmlBold(toString());
	}
	
	/**
	 * Calls getState, which calls OpenProtocol and may set foundInController, so building this
	 * text has the same effects. The timing from the last transfer is added only when
	 * Log.debugEnabled is true.
	 */
	public String toStringState() {
		if (Log.debugEnabled){
			return toHtmlShort()+" "+getState().toHtml() + " " + Log.htmlBold(this.lastProcssesingTime_pretty());
		} else {
			return toHtmlShort()+" "+getState().toHtml();
		}
	}

	public String toStringShort() {
		if (!hasValidId()) {
			return "P?";
		}
		if (this.getFoundInController()) {
			return "P"+this.id;
		} else {
			return "(P"+this.id+")";
		}
	}
	
	public String toHtmlShort() {
		return Log.htmlBold(toStringShort());
	}
	
	public PsetState getState() {
		// The checks run in a fixed order, and the first that fails decides the state: connection,
		// license, numeric id, skipped selection, and then the selected id. A response of -1 gives
		// ERROR, any other mismatch gives NOK, and a match also marks this Pset as found.
		if (!OpenProtocol.hasConnection()) {
			return PsetState.DISCONNECTED;
		}
		if (!OpenProtocol.hasValidLicense()) {
			return PsetState.LICENSE_ERR;
		}
		if (!this.hasValidId()) {
			return PsetState.UNVALID;
		}
		if (!activateOnSelection) {
			log.warn("Pset blocked once on selection: "+this);
			return PsetState.ONCE;
		}
		final int resp = OpenProtocol.getPset();
		if (resp == this.parseAndGetId()) {
			setFoundInController(true);
			return PsetState.OK;
		} else if(resp == -1) {
			return PsetState.ERROR;
		}
		return PsetState.NOK;
	}
	
	public PsetState setActive() {
		
		// Only NOK leads to a transfer, and every other state is returned unchanged. A ONCE state
		// uses up the skip by resetting activateOnSelection, so the next call can transfer.
		final PsetState state = getState();
		
		if (state == PsetState.ONCE) {
			log.debug("Activation on selection disabled once");
			this.setActivateOnSelection(true);
			log.debug("Re-activating pset: "+this);
			return state;
		}
		
		if (state != PsetState.NOK)
			return state;
		
		// --- here we can continue to set the pset, since its state is NOK
		
        startTimer();    		
    		final int id = this.parseAndGetId();
    		final int resp = OpenProtocol.setPset(id);
			final int verifyPset = OpenProtocol.getPset();
    		stopTimer();
    		log.debug(transferTimeString());

		// Success needs both the set response and a fresh read of the selection to equal the id.
		// Otherwise ERROR is returned and foundInController is left as it was.
		if (resp == id && verifyPset == id) {
			log.info("Pset set to " + this);
			setFoundInController(true);
			return PsetState.OK;
		} else {
			log.debug("Could not set pset " + id + ", resp: " + resp + ", verifyPset: " + verifyPset);
			return PsetState.ERROR;
		}
	}
	

	/**
	 * This stays -1 until the first transfer, and lastProcessingTime_ms stays 0 until then.
	 */
	private long lastStartTime_ms = -1;
	private long lastProcessingTime_ms = 0;
	
	private void startTimer(){
		lastStartTime_ms = System.currentTimeMillis();
	}
	
	private void stopTimer(){
		lastProcessingTime_ms = System.currentTimeMillis() - lastStartTime_ms;
	}
	
	public long lastProcessingTime_ms() {
		return lastProcessingTime_ms;
	}

	public String lastProcssesingTime_pretty() {
		return  "["+lastProcessingTime_ms() + " ms]";
	}

	public String transferTimeString() {
		return "Transfer time: "+lastProcssesingTime_pretty();
	}
	
	public static Pset getActive() 
	{
		final int psetId = OpenProtocol.getPset();
		final PsetList psetList = OpenProtocol.getPsets();
		// When no listed entry has the selected id, lookUp returns a new default Pset whose flag
		// is false, so a fresh default is returned. A listed entry is returned only if its own
		// flag is already true.
		final Pset activePset = psetList.lookUp(psetId);
		if (activePset.foundInController) {
			return activePset;
		} else {
			return getDefaultPset();
		}
	}
	
	public Pset handleControllerAvailability(PsetList psetsFromController) {
		// Matches with equals, so an entry from the controller must agree on both id and name. The
		// flag becomes true on a match and false otherwise, and this same object is returned.
		for(Pset p : psetsFromController) {
			if(p.equals(this)) {
				this.setFoundInController(true);
				return this;
			}
		}
		this.setFoundInController(false);
		return this; 
	}
	
	public static boolean checkIfPsetExistsInArray(Pset lookFor, Pset[] availablePsets) {
		// A linear scan with equals, so an empty array gives false.
		for(Pset p : availablePsets)
			if(p.equals(lookFor))
				return true;
		return false;
	}
	
	/*
	 * Parses the daemon response: a root array of [number of psets, array of psets],
	 * each pset being [id, name, revision, date].
	 */
	public static Pset[] parsePsetsObject(Object[] oArr) {
		// A root length other than 2, or a second entry that is not an array, returns null. A
		// count that differs from the inner length is only logged. Entries that are not arrays or
		// lack four values are skipped, so the result can be shorter than the count.
		ArrayList<Pset> parsedPsets = new ArrayList<>();
		final int numberOfValuesInPset = 4;

		if (oArr instanceof Object[]) {
			Object[] rootArray = oArr;
			if(rootArray.length != 2) {
				log.error("Expected rootArray.length not equal to 2 but to "+rootArray.length);
				return null;
			}
			
			// First entry
			int daemonNumberOfPsets = -2;
			try {
				daemonNumberOfPsets = OpenProtocol.processInteger(rootArray[0]);
			} catch (UnknownResponseException e) {
				log.error("Could not parse daemonNumberOfPsets");
			}
			
			// Second entry
			Object[] psets = null;
			if(rootArray[1] instanceof Object[]) {
				psets = (Object[]) rootArray[1];
			} else {
				log.error("Second entry in root array not an array");
				return null;
			}
			
			if (psets.length != daemonNumberOfPsets){
				log.debug("Notified length [%d] not equal to received psets array length [%d]",daemonNumberOfPsets,psets.length);
			}
			
	    	for (Object psetObject : psets) {
                if(psetObject instanceof Object[]) {
                	Object[] psetArray = (Object[]) psetObject;
                	if(psetArray.length == numberOfValuesInPset) {
                		
						// Minimize name String.trim() issues
                		String test = psetArray[1].toString();
						// This only logs when the name has leading or trailing whitespace, and the
						// stored name is trimmed either way.
						if(!(test.length() == test.trim().length())) {
							log.bad("DAEMON TRIM TEST FAILED!");
						}
                		
                		// Add parsed pset object to ArrayList
                		parsedPsets.add(
                			new Pset(
                				psetArray[0].toString(), // id
                				psetArray[1].toString().trim(), // name
                				psetArray[2].toString(), // rev
                				psetArray[3].toString() // date
                			)
                		);
                	} else {
                		log.fatal("Number of values in pset not valid: " + psetArray.length);
                	}
                }
	    	}
		}
		
		Pset[] out = new Pset[parsedPsets.size()];
		out = parsedPsets.toArray(out);
		return out;
	}
	
	
	/*
	 * Generate mocking pset object as returned by OPC daemon
	 */
	public static Object[] mock_raw_pset(int id, String name, String revision, String timeStamp) {
		Object[] pset = new Object[4];
		pset[0] = id;
		pset[1] = name;
		pset[2] = revision;
		pset[3] = timeStamp;
		return pset;
	}
	
	/*
	 * Generate mocking pset array object as returned by OPC daemon
	 */
	public static Object[] mock_OPC_GetPsetList(int count) {
		// Builds the same [count, [psets]] shape that parsePsetsObject reads. For a count of 2 the
		// ids are 0 and 1, the revisions "1000" and "1001", and each name gets four random
		// characters.
		Object[] psetArr = new Object[count];
		int ranLength = 4;
		
		for(int i = 0; i < count; i++) {
			psetArr[i] = mock_raw_pset(i, "NAME_"+new RandomString(ranLength, ThreadLocalRandom.current()).nextString(), Integer.valueOf(i + 1000).toString(), "2019-12-24T07:22:08");
		}
		System.out.println("psetArr.length = "+ psetArr.length);
		Object[] oArr = new Object[2];
		oArr[0] = count;
		oArr[1] = psetArr;
		return oArr;
	}
	
	private static String mockRandomName() {
		return "NAME_"+new RandomString(4, ThreadLocalRandom.current()).nextString();
	}

	public static Pset[] getDummyPsetList() {
		Pset[] dummy = new Pset[1];
		dummy[0] = new Pset("1","_NO_PSETS_","1","2020-05-08T23:49:42");
		return dummy;
	}
	
	public static Pset[] getDummyPsetList(int count) {
		Pset[] dummy = new Pset[count];
		for(int i = 0; i < dummy.length; i++) {
			// Ids run from "0" upward with random names. These entries are not marked as found, so
			// they render as "? (P0) ...".
			dummy[i] = new Pset(Integer.toString(i), mockRandomName());
		}
		return dummy;
	}

	public static Pset[] getDummyPsetList(String name) {
		Pset[] dummy = new Pset[1];
		dummy[0] = new Pset("1",name,"1","2020-05-08T23:49:42");
		return dummy;
	}


	public static Pset[] getMockPsetArray() {
		
		// Calls Log.pause(2000) before building the list. Ids 1 to 4 are always present, and ids
		// 5, 6 and 7 are each added only after the one before, each with a chance above 0.5,
		// giving 4 to 7 entries.
		Log.pause(2000);
		
		ArrayList<Pset> psetList = new ArrayList<>();
				
		psetList.add(new Pset("1","Mock-1"));
		psetList.add(new Pset("2","Mock 2"));
		psetList.add(new Pset("3","Mock: 3"));
		psetList.add(new Pset("4","Mock-" + RandomString.get(3)));
		
		if (ThreadLocalRandom.current().nextDouble() > 0.5) {
			psetList.add(new Pset("5","Mock-" + RandomString.get(3)));
	        if (ThreadLocalRandom.current().nextDouble() > 0.5) {
				psetList.add(new Pset("6","Mock-" + RandomString.get(3)));
		        if (ThreadLocalRandom.current().nextDouble() > 0.5) {
					psetList.add(new Pset("7","Mock-" + RandomString.get(3)));
		        }	        	
	        }
		}
		
    
		// Mock entries are marked as found so that they render as "P<id>. <name>".
		for(Pset p : psetList) {
			p.setFoundInController(true);
		}
		
		Pset[] mockPsetArray = new Pset[psetList.size()];
		mockPsetArray = psetList.toArray(mockPsetArray);
		return mockPsetArray;
	}
	
	
	/**
	 * Mapper function of psets to ScrewdriverProgram objects
	 * 
	 * @param psets
	 */
	public static List<ScrewdriverProgram> getScrewdriverProgramsFromPsetArray(Pset[] psets) {
		// A null array is replaced by one entry with id "1" named Internal_error, so the result is
		// then never empty. An empty array still gives an empty list.
		if (null == psets) {
			Log.lvl.info.lf("getScrewdriverProgramsFromPsetArray: No psets found... creating dummy list");
			psets = getDummyPsetList("Internal_error");
		}
		final ArrayList<ScrewdriverProgram> screwdriverProgramList = new ArrayList<>();
		for (Pset p : psets) {
			screwdriverProgramList.add(createScrewdriverProgram(p.getId(),p.getName()));
		}
		return screwdriverProgramList;
	}
	
	private static ScrewdriverProgram createScrewdriverProgram(String id_, String displayName_) {
		// The anonymous program captures the id and name strings passed in. Later changes to the
		// Pset's fields do not reach it.
		return new ScrewdriverProgram() {
			@Override
			public String getId() {
				return id_;
			}
			
			@Override
			public String getDisplayName() {
				return displayName_;
			}
		};
	}
	
	@Override
	public int compareTo(Pset other){
		// Orders by numeric id. Every non-numeric id parses to -99999, so such ids sort first and
		// compare equal to each other.
		return Integer.compare(this.parseAndGetId(), other.parseAndGetId());
	}

}
