/*
 * Supplies the URCap daemon service for a Python XML-RPC daemon whose resource folder is chosen at
 * construction, for example one of the two PATH constants. init stores the DaemonContribution and
 * installs the folder through it. getExecutable points at xmlrpc-opc.py inside that folder, and
 * getDaemon returns whatever init stored.
 */
package com.weltania.common;

import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonService;

import java.net.MalformedURLException;
import java.net.URL;

public class RPC_OPC_DaemonService implements DaemonService{

	public static final String PATH_MTF = "file:com/weltania/common/OpenProtocol/impl/daemon/";
	public static final String PATH_PF6000 = "file:com/weltania/common/OpenProtocol/impl/daemon_pf6000/";
	private final String PATH;

	private final String MAIN_ENTRY_FILE = "xmlrpc-opc.py";

	private DaemonContribution daemonContribution;

	private Log log = new Log("COMMON");
	
	private String getMainEntryPath() {
		return PATH + MAIN_ENTRY_FILE;
	}

	public RPC_OPC_DaemonService(String path) {
		this.PATH = path;
	}

	@Override
	public void init(DaemonContribution daemon) {
		this.daemonContribution = daemon;

		try {
			log.debug("Daemon init through UR-API");
			log.debug("Using path: " + PATH);
			// PATH must end with a slash, because getMainEntryPath appends the file name directly.
			// Failures here are only logged, and the contribution stays stored.
			this.daemonContribution.installResource(new URL(PATH));

		} catch (MalformedURLException e) {
			log.fatal("Could not install daemon resource!");
		} catch (Exception e) {
			log.fatal("Some error! "+e.getMessage());
		}
	}

	@Override
	public URL getExecutable() {
		try {
			// Any failure returns null instead of throwing.
			return new URL(getMainEntryPath());

		} catch (MalformedURLException e) {
			log.error("Could not get the python file!");
			return null;
		} catch (Exception e) {
			log.error("Error: %s", e.getMessage());
			return null;
		}
	}

	@Override
	public DaemonContribution getDaemon() {
		return this.daemonContribution;
	}

}
