// Stand-in for PolyScope's Dashboard server on 127.0.0.1:29999: answers the line commands the plug-in sends, with the program state of the host.
package polyscope;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

class DashboardServer {

	private final PolyScope host;
	private ServerSocket server;

	DashboardServer(PolyScope host) {
		this.host = host;
	}

	/** Listens in a daemon thread, one more per connection; if the port is taken, says so and goes on without. */
	void start() {
		try {
			server = new ServerSocket();
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 29999));
		} catch (IOException e) {
			PolyScope.log("Dashboard server not started on 127.0.0.1:29999: " + e.getMessage());
			server = null;
			return;
		}
		daemonThread("Dashboard server", () -> {
			try {
				while (true) {
					Socket socket = server.accept();
					daemonThread("Dashboard client", () -> serve(socket));
				}
			} catch (IOException e) {
				// closed
			}
		});
	}

	private void serve(Socket socket) {
		try (Socket s = socket;
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
				Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.US_ASCII)) {
			out.write("Connected: Universal Robots Dashboard Server\n");
			out.flush();
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				out.write(answer(line.trim()) + "\n");
				out.flush();
			}
		} catch (IOException e) {
			// the client went away
		}
	}

	private String answer(String command) {
		if (command.equals("running"))
			return "Program running: " + host.isRunning();
		if (command.startsWith("addToLog ")) {
			// Printed to standard output here, instead of going into PolyScope's log.
			System.out.println("[PolyScope log] " + command.substring("addToLog ".length()));
			return "Added log message";
		}
		if (command.startsWith("popup ")) {
			// Printed to standard output here; unlike on a real robot, no popup is shown.
			System.out.println("[PolyScope popup] " + command.substring("popup ".length()));
			return "showing popup";
		}
		if (command.equals("stop")) {
			host.stop();
			return "Stopped";
		}
		// Always false here, whereas the real Dashboard server reports whether the robot is in
		// remote control.
		if (command.equals("is in remote control"))
			return "false";
		return "could not understand: '" + command + "'";
	}

	void close() {
		try {
			if (server != null)
				server.close();
		} catch (IOException e) {
			// already closed
		}
	}

	private static void daemonThread(String name, Runnable runnable) {
		Thread thread = new Thread(runnable, name);
		thread.setDaemon(true);
		thread.start();
	}
}
