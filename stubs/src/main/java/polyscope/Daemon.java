// Stand-in for PolyScope's daemon host (DaemonContribution): copies a URCap's daemon executable out of the bundle and runs it with python3.
package polyscope;

import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

class Daemon implements DaemonContribution {

	private final DaemonService service;
	private URL resource;
	private Process process;
	private boolean stopped = true;

	Daemon(DaemonService service) {
		this.service = service;
	}

	/** The URL is a folder inside the bundle, e.g. file:com/weltania/common/OpenProtocol/impl/daemon_pf6000/. */
	@Override
	public void installResource(URL url) {
		resource = url;
	}

	@Override
	public synchronized void start() {
		if (process != null && process.isAlive())
			return;
		stopped = false;
		process = null;
		URL executable = service.getExecutable();
		if (resource == null || executable == null || !executable.getPath().startsWith(resource.getPath())) {
			PolyScope.log("Daemon executable " + executable + " is not inside the installed resource " + resource);
			return;
		}
		String path = executable.getPath();
		try (InputStream in = service.getClass().getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IOException("no " + path + " in the bundle");
			File dir = Files.createTempDirectory("polyscope-daemon").toFile();
			File file = new File(dir, new File(path).getName());
			File log = new File(dir, "daemon.log");
			dir.deleteOnExit();
			file.deleteOnExit();
			log.deleteOnExit();
			Files.copy(in, file.toPath());
			file.setExecutable(true);
			process = new ProcessBuilder("python3", file.getPath()).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
			PolyScope.log("Daemon started: python3 " + file + " (output in " + log + ")");
		} catch (IOException e) {
			PolyScope.log("Daemon " + path + " could not start: " + e.getMessage());
		}
	}

	@Override
	public synchronized void stop() {
		stopped = true;
		if (process == null || !process.isAlive())
			return;
		process.destroy();
		try {
			if (!process.waitFor(5, TimeUnit.SECONDS))
				process.destroyForcibly().waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		PolyScope.log("Daemon stopped: " + service.getExecutable());
	}

	/** RUNNING while the process lives, STOPPED before start() and after stop(), ERROR if it could not start or died by itself. */
	@Override
	public synchronized State getState() {
		if (process != null && process.isAlive())
			return State.RUNNING;
		return stopped ? State.STOPPED : State.ERROR;
	}
}
