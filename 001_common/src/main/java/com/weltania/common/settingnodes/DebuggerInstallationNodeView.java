/*
 * Builds a debugging panel for an installation node out of a JermPane holding four text commands.
 * The commands make OpenProtocol calls over XML-RPC, call no-arg methods on a class named at run
 * time through Util, list versions and robot facts from the SystemAPI, and test pset writing. The
 * opc and java commands check their input with validSubCallArgs and split the first string on
 * spaces. Their results then go through determineResponseType, which turns an RPC or method result
 * into display text. Failures are returned as text instead of being thrown.
 */
package com.weltania.common.settingnodes;

import com.weltania.common.JermPane;
import com.weltania.common.Log;
import com.weltania.common.OpenProtocol;
import com.weltania.common.UnknownResponseException;
import com.weltania.common.Util;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.SystemAPI;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.apache.xmlrpc.XmlRpcException;

public class DebuggerInstallationNodeView implements SwingInstallationNodeView<DebuggerInstallationNodeContribution> {
   
   private final Log log = new Log("Common");
   
   private Object[] instances = null; 
   
   private final SystemAPI systemAPI;
   
   public DebuggerInstallationNodeView(ViewAPIProvider apiProvider) {
      // Kept for the versions command, which reads simulation and model facts from it.
      systemAPI = apiProvider.getSystemAPI();
   }

   public DebuggerInstallationNodeView(ViewAPIProvider apiProvider, Object[] instances) {
      // Chains to the one-argument constructor so systemAPI is set before the array is stored.
      this(apiProvider);
      this.instances = instances;
   }
   

	@Override
	public void buildUI(JPanel panel, DebuggerInstallationNodeContribution contribution) {
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		JermPane jp = new JermPane();
		jp.addCommand(new JermPane.Command("opc", new String[] {"opc_cmd_name", "args"}, true, "Make a Open Protocol call over RPC") {
			@Override
			public String run(String[] args) {
				if (!validSubCallArgs(args)) return "Enter a valid opc command";
				
				// First word is the command name, the rest are its arguments
		      try {
		    	  // The whole command line is expected as a single element holding space-separated
		    	  // words.
		    	  if (args.length != 1) return "Multiple OPC args??";
		    	  // Example: "setPset 3 7" splits into arr ["setPset","3","7"], and subArg becomes
		    	  // ["3","7"] for make_opc_call.
		    	  String[] arr = args[0].split(" ");
                  String[] subArg = new String[arr.length - 1];
                  int n = 0;
                  for (int i = 1; i < arr.length; i++) {
                      subArg[n++] = arr[i]; 	 
                  }
                  return make_opc_call(arr[0], subArg);

		      } catch(XmlRpcException e) {
		          System.out.println(e.getMessage());
		          return e.getMessage();
		      } catch(Exception e) {
		          System.out.println(e.getMessage());
		          return e.getMessage();
		      }
			}
		});
		
		jp.addCommand(new JermPane.Command("java", new String[] {"ClassName", "[MethodName]"}, true, "Call a java no-arg pub. method from some class with a pub. ctor") {
			// Call any public no-arg method in java.
			@Override
			public String run(String[] args) {
				String argError = "enter 1 or 2 args: <class> [<method>]";
				if (!validSubCallArgs(args)) return argError;
				String[] argArr = args[0].split(" ");
				// One word lists the class's no-arg methods. Two or more words call the second
				// word as a method, and any further words are ignored.
				if (argArr.length == 1) {
					String className = argArr[0];
					// A bare name such as "Util" is prefixed with the common package before
					// lookup. Any name already holding the project prefix is used as given.
					if (!className.contains("com.weltania.")) {
						className = "com.weltania.common." + className;
						log.info("Rewriting class to: " + className);
					}
					log.info("Listing class no args methods for: " + className);
					// The heading shows the name as typed, not the rewritten one.
					return "Methods with no params in " + argArr[0] + ":\n" + String.join("\n", Util.getAllClassMethodNamesNoArgs(className));
				}
				else if (argArr.length >= 2) {
					String className = argArr[0];
					String methodName = argArr[1];
					if (!className.contains("com.weltania.")) {
						className = "com.weltania.common." + className;
						log.info("Rewriting class to: " + className);
					}
					Object object = Util.createObjectFromClassName(className);
					if (object != null){
						try {
							return determineResponseType(Util.callNoArgMethodInClass(methodName, object));
						} catch (UnknownResponseException e) { return e.getMessage(); }
					}
					else return "Could not create object from: " + className;
				}
				// Only reached when splitting yields no words.
				return argError;
			}
		});
		
		jp.addCommand(new JermPane.Command("versions", "Print versions for all packages/components") {
			@Override
			public String run(String[] args) {
				StringBuilder sb = new StringBuilder(); 
				// One line per item, in a fixed order. The robot facts come last, and the final
				// line has no trailing newline.
				sb.append(JermPane.version + "\n");
				sb.append(Util.getCommonVersion() + "\n");				
				sb.append(Util.getCurrentPackageVersion() + "\n");
				sb.append(OpenProtocol.getDaemonVersion(2) + "\n");
				sb.append(Util.getPolyScopeVersion(systemAPI) + "\n");
				sb.append("Real robot: " + systemAPI.getRobotSimulation().isRealRobot() + "\n");
				sb.append("Robot series: " + systemAPI.getRobotModel().getRobotSeries() + "\n");
				sb.append("Robot type: " + systemAPI.getRobotModel().getRobotType());
				return sb.toString();
			}
		});
		
		jp.addCommand(new JermPane.Command("opc_setupok", "Test if we can write a pset - WIP!") {
			@Override
			public String run(String[] args) {
				return OpenProtocol.canWritePset() ? "Setup OK (WIP)" : "Setup NOT OK! (WIP)"; 
		    }
			});
		
		panel.add(jp);
	}
	
	/**
	 * Only checks that a first element exists. Its content, even empty, is left to the caller.
	 */
	private boolean validSubCallArgs(String[] args) {
		if (args == null) return false;
		if (args.length == 0) return false;
		if (args[0] == null) return false;
		return true;
	}
	
	/**
	 * Parameters are sent all as Integers or all as Strings, never mixed. For example, "5 x" sends
	 * ["5","x"] as strings, while "5 6" sends [5,6].
	 */
	private String make_opc_call(String cmd, String[] args) throws XmlRpcException, UnknownResponseException {
		log.info("Calling: " + cmd + ", with: " + String.join(" ", args));
		if (onlyIntArgs(args)) {
			log.info("Only Integer args");
			ArrayList<Integer> params = new ArrayList<Integer>();
	        for (String s : args) { 
	        	params.add(Integer.parseInt(s));
	    		System.out.println(s);
	        }
	        return determineResponseType(OpenProtocol.executeRPC(cmd, params));
		}
		else {
			log.info("Sending args as strings");
			ArrayList<String> params = new ArrayList<String>();
	        for (String s : args) { 
	        	params.add(s);
	    		System.out.println(s);
	        }
		    return determineResponseType(OpenProtocol.executeRPC(cmd, params));
		}
	}

	/**
	 * Checks the runtime type in order: array, String, Double, Integer. Arrays are flattened
	 * through OpenProtocol helpers and rendered with Arrays.toString.
	 */
	private String determineResponseType(Object res) throws UnknownResponseException {
	    if(res instanceof Object[]) {
	    	log.info("Array");
	        Object[] arrResponse = OpenProtocol.processArray(res);
	        return Arrays.toString(OpenProtocol.parseArrayObject(arrResponse));
	    }
	    else if(res instanceof String) {
	    	log.info("String");
	        return res.toString();
	    }        
	    else if(res instanceof Double) {
	    	log.info("Double");
	        return OpenProtocol.processDouble(res).toString();
	    }
	    else if(res instanceof Integer) {
	    	log.info("Integer");
	        return OpenProtocol.processInteger(res).toString();
	    }	        
	    //Unknown type!
	    log.warn("Unknown type!");
	    // Any other type, including null, falls back to String.valueOf, so null shows as "null".
	    return String.valueOf(res);
	}
	
	/**
	 * An empty args array returns true, so a command with no arguments takes the Integer path with
	 * an empty list. Values like "1.5" or "3000000000" fail parseInt and make it return false.
	 */
	private boolean onlyIntArgs(String[] args) {
		try {
			for (String arg : args) {
				Integer.parseInt(arg);
			}
			return true;
		}
		catch (NumberFormatException e) {
			return false;
		}
	}
}
