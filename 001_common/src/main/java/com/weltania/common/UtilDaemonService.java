/*
 * Connects to a local daemon process over XML-RPC and controls that daemon's lifecycle.
 * init(DaemonContribution) stores the daemon handle and installs the daemon directory. startDaemon
 * and stopDaemon record the desired state and then apply it on a new thread. The no-argument init
 * builds the XML-RPC client, which getMessage uses.
 */
package com.weltania.common;

import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class UtilDaemonService implements DaemonService {

	private Log log = new Log("Common");

	private XmlRpcClient rpcClient;

	private final String daemonIp = "127.0.0.1";
	private final String daemonPort = "37522";
	private final String daemonPath = "RPC2";
	
	private DaemonContribution daemonContribution;

	public void init() {
		log.debug("Connector is initializing...");
		// A second call keeps the first client, because this guard checks only whether rpcClient
		// is set.
		if(rpcClient != null) {
			log.warn("Already initialized!");
			return;
		}

		XmlRpcClientConfigImpl conf = new XmlRpcClientConfigImpl();
		conf.setConnectionTimeout(7000);
		conf.setReplyTimeout(7000);
		try {
			conf.setServerURL(new URL(this.getDaemonUrl()));
		} catch (MalformedURLException e) {
			log.fatal(e.getMessage());
		}
		rpcClient = new org.apache.xmlrpc.client.XmlRpcClient();
		rpcClient.setConfig(conf);
		log.debug("Init done!");
	}
	
	public String getDaemonUrl() {
		// Joins the fixed loopback host, port and path into the server URL that init() uses.
		return "http://" + daemonIp + ":" + daemonPort + "/" + daemonPath;
	}

	public String getMessage(String name) throws XmlRpcException, UnknownResponseException {
		ArrayList<String> args = new ArrayList<String>();
		args.add(name);

		// Sends the name as the single positional argument. rpcClient stays null until init() has
		// run.
		Object result = rpcClient.execute("get_message", args);
		return processString(result);
	}

	private String processString(Object response) throws UnknownResponseException {
		// Any reply type other than String becomes UnknownResponseException.
		if (response instanceof String) return (String) response;
		else throw new UnknownResponseException();
	}

	@Override
	public void init(DaemonContribution daemonContribution) {
		this.daemonContribution = daemonContribution;
		try {
			daemonContribution.installResource(new URL("file:com/weltania/common/impl/daemon/"));
		} catch (MalformedURLException e) {
			// this should not happen
		}
	}

	@Override
	public URL getExecutable() {
		try {
			return new URL("file:com/weltania/common/impl/daemon/HelloWorld");
		} catch (MalformedURLException e) {
			// this should not happen
			return null;
		}
	}
	
	private boolean isDaemonEnabled = true;

	public void startDaemon() {
		isDaemonEnabled = true;
		applyDesiredDaemonStatus();
	}

	public void stopDaemon() {
		isDaemonEnabled = false;
		applyDesiredDaemonStatus();
	}
	
	private void applyDesiredDaemonStatus() {
		// Runs off the caller's thread because awaitDaemonRunning can block for its whole timeout.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (isDaemonEnabled) {
					try {
						awaitDaemonRunning(5000);
					} catch (Exception e) {
						System.err.println("Error starting daemon");
					}
				} else {
					getDaemon().stop();
				}
			}
		}).start();
	}

	private void awaitDaemonRunning(long timeOutMilliSeconds) throws InterruptedException {
		getDaemon().start();
		// Converts the timeout to a nanosecond deadline. For example, 5000 ms times 1000 times
		// 1000 gives 5,000,000,000 ns from now.
		long endTime = System.nanoTime() + timeOutMilliSeconds * 1000L * 1000L;
		// Checks the state every 100 ms. If the deadline passes first, it returns without error.
		while (System.nanoTime() < endTime) {
			if (getDaemon().getState() == DaemonContribution.State.RUNNING) {
				return;
			}
			Thread.sleep(100);
		}
	}

	/**
	 * Returns null until init(DaemonContribution) has run.
	 */
	public DaemonContribution getDaemon() {
		return daemonContribution;
	}


}
