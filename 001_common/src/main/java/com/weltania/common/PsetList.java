package com.weltania.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class PsetList extends ArrayList<Pset>  {


	private Log log = new Log("Common");



	public Pset[] array() {
		if (this.isEmpty()) {
			return new Pset[0];
		}
		return toArray(new Pset[this.size()]);
	}

	/**
	 * When the list is empty, the given varargs array itself is returned, not a copy.
	 */
	public Pset[] array(Pset... additionalPsets) {
		
		// If the PsetList is empty, only return given psets
		if (this.isEmpty()) {
			return additionalPsets;
		}
				
		ArrayList<Pset> all = new ArrayList<Pset>(this);
		all.addAll(Arrays.asList(additionalPsets));
		return all.toArray(new Pset[all.size()]);
	}
	
	/**
	 * Duplicates are removed by equals and hashCode, i.e. by id plus name.
	 */
	public Pset[] arrayOnlyUnique(Pset... additionalPsets) {
		
		// If the PsetList is empty, only return given psets
		final ArrayList<Pset> additionalPsetsUnique = new ArrayList<Pset>(new HashSet<Pset>(Arrays.asList(additionalPsets)));
		// This path returns in HashSet order; only the combined path below sorts by id.
		if (this.isEmpty()) {
			return additionalPsetsUnique.toArray(new Pset[additionalPsetsUnique.size()]);
		}

		// Zip, sort and return unique sorted array
		final HashSet<Pset> allPsets = new HashSet<Pset>(this);
		allPsets.addAll(additionalPsetsUnique);
		final ArrayList<Pset> allPsetsUnique = new ArrayList<Pset>(allPsets);
		Collections.sort(allPsetsUnique);		
		return allPsetsUnique.toArray( new Pset[allPsetsUnique.size()] );
	}
	
	public void print() {
		int i = 0;
		for (Pset p : this) {
			System.out.println(i + ": " + p);
			i += 1;
		}		
	}
	
	// If not found simply return default pset object
	public Pset lookUp(int psetId) {
		// The first element with a matching parsed id wins.
		for (Pset p : this) {
			if(p.parseAndGetId() == psetId) {
				return p;
			}
		}
		return Pset.getDefaultPset();
	}
	
	// If not found return the given pset
	public Pset lookUp(Pset pset) {
		for (Pset p : this) {
			if(p.parseAndGetId() == pset.parseAndGetId()) {
				return p;
			}
		}
		// Only the not-found path changes state, and it marks the argument, not a list element.
		pset.setFoundInController(false);
		return pset;
	}

	/**
	 * Disables only the first equal element.
	 */
	public boolean disableSelectionForPset(Pset disable) {
		for (Pset p : this) {
			if(p.equals(disable)) {
				p.setActivateOnSelection(false);
				return true;
			}
		}
		return false; // pset not found
	}

	/**
	 * lookUp returns a default pset on a miss, which isDefaultPset identifies. A hit is marked as
	 * found in the controller.
	 */
	public Pset getActive() {
		Pset activePset = lookUp(OpenProtocol.getPset());
		if(activePset.isDefaultPset) {
			// not found -> return empty pset
			return Pset.getDefaultPset();
		}
		activePset.setFoundInController(true);
		return activePset;
	}

	@Override
	public String toString() {
		if(this.isEmpty()) {
			return "PsetList, size=0, {}";
		}
		
		if(this.size() == 1) {
			return "PsetList, size="+this.size()+" {"+this.get(0)+"}";
		}
		return "PsetList, size="+this.size()+" {"+this.get(0)+", ... }";
	}
}
