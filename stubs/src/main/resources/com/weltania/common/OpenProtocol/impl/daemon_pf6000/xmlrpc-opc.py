#!/usr/bin/env python3
# STAND-IN for the URCap's xmlrpc-opc.py daemon AND the Atlas Copco MTF6000
# tightening controller behind it. The controller is simulated in memory.
# This program sends no traffic anywhere: it never opens a socket to a
# controller address and does no name lookups. Its only socket is the
# XML-RPC server on 127.0.0.1:37521 (path /RPC2) that OpenProtocol.java calls.
#
# Only loopback controller addresses (127.0.0.0/8, "localhost") reach the
# simulated controller; any other address behaves as an unreachable
# controller (the session never gets to status 3).
# OPC_LicenseOK always answers 0 (no licence). Nothing changes that.
#
# Python 3 standard library only. Run: python3 xmlrpc-opc.py (any cwd).

import ipaddress
import platform
import sys
import time
from xmlrpc.server import SimpleXMLRPCServer, SimpleXMLRPCRequestHandler

HOST, PORT = "127.0.0.1", 37521
DAEMON_VERSION = "0.0.3-standin"
FIRMWARE = "MTF6000-SIM-1.0.0"
DEFAULT_TOOL_PORT = "4545"

# Codes read by OpenProtocol.java
ERR = -1                      # generic error / not connected / refused
TOOL_READY, TOOL_BUSY, TOOL_NO_PSET = 3, 2, -7    # OpenProtocol.ToolStatus
VP_OFF, VP_VACUUM, VP_BLOWOFF = 0, 1, 2           # OpenProtocol.VpStatus
SCREW_ALIGNED, SCREW_NO_SCREW = 1, 3              # 2 = not aligned (unused)
MTF6000 = 4                                       # controllerTypeName()
# Operation status / result (no Java enum; plain codes)
OP_IDLE, OP_RUNNING, OP_DONE = 0, 1, 2
RES_NONE, RES_OK, RES_NOK = 0, 1, 2

OPERATION_TIME = 1.0          # seconds a simulated (un)tightening runs
CONNECT_STEPS = (0.2, 0.5)    # status 1 until 0.2 s, 2 until 0.5 s, then 3
UNREACHABLE_TRY = 2.0         # unreachable: status 1 for 2 s, then -1 (did not respond)


def log(msg):
    print(time.strftime("%H:%M:%S"), msg, flush=True)


def as_int(value):
    """Session numbers and flags arrive as XML-RPC int (or a numeric string
    from the debug terminal). Anything else gives None."""
    if isinstance(value, bool):
        return None
    if isinstance(value, int):
        return value
    if isinstance(value, str) and value.strip().lstrip("-").isdigit():
        return int(value.strip())
    return None


def is_loopback(host):
    if host.strip().lower() == "localhost":
        return True
    try:
        addr = ipaddress.ip_address(host.strip())
    except ValueError:
        return False          # a host name: never resolved, so unreachable
    return addr.version == 4 and addr.is_loopback


class Controller:
    """The simulated MTF6000 with its vacuum pump."""

    def __init__(self):
        # id: (name, revision, date, torque Nm, angle deg, clamp torque Nm)
        self.psets = {
            1: ("M2 screw", "3", "2024-01-15T09:30:00", 0.25, 540.0, 0.10),
            2: ("M2.5 screw", "2", "2024-01-15T09:41:12", 0.40, 620.0, 0.15),
            3: ("M3 screw", "5", "2024-02-02T14:05:47", 0.60, 720.0, 0.22),
            4: ("M3 plastic", "1", "2024-03-11T08:12:30", 0.35, 900.0, 0.12),
        }
        self.pset = 0
        self.vacuum = VP_OFF
        self.reset()

    def reset(self):
        self.op, self.started, self.untighten = OP_IDLE, 0.0, False
        self.result, self.torque, self.angle, self.clamp = RES_NONE, 0.0, 0.0, 0.0

    def tick(self):
        if self.op == OP_RUNNING and time.monotonic() - self.started >= OPERATION_TIME:
            _, _, _, torque, angle, clamp = self.psets[self.pset]
            self.op, self.result = OP_DONE, RES_OK
            if self.untighten:
                self.torque, self.angle, self.clamp = torque, -angle, 0.0
            else:
                self.torque, self.angle, self.clamp = torque, angle, clamp

    def start(self, untighten):
        self.tick()
        if self.pset not in self.psets or self.op == OP_RUNNING:
            return ERR
        self.reset()
        self.op, self.started, self.untighten = OP_RUNNING, time.monotonic(), untighten
        return 0

    def stop(self):
        self.tick()
        if self.op == OP_RUNNING:       # aborted before reaching its target
            self.op, self.result = OP_DONE, RES_NOK
        return 0


class Session:
    def __init__(self, number, ip, port, controller):
        self.number, self.ip, self.port = number, ip, port
        self.controller = controller    # None: unreachable address
        self.opened = time.monotonic()

    def status(self):
        age = time.monotonic() - self.opened
        if self.controller is None:
            return 1 if age < UNREACHABLE_TRY else -1
        if age < CONNECT_STEPS[0]:
            return 1
        return 2 if age < CONNECT_STEPS[1] else 3


class Daemon:
    def __init__(self):
        self.controller = Controller()
        self.sessions = {}
        self.next_number = 1

    def _dispatch(self, method, params):
        func = getattr(self, method, None) if method.startswith("OPC_") else None
        if func is None:
            raise Exception('method "%s" is not supported' % method)
        result = func(*params)
        log("%s%s -> %r" % (method, tuple(params), result))
        return result

    def ctl(self, session):
        """Controller of a connected session, or None (acts disconnected)."""
        s = self.sessions.get(as_int(session))
        if s is None or s.status() != 3:
            return None
        s.controller.tick()
        return s.controller

    # --- daemon / session handling ---
    def OPC_Connect(self, ip=None, port=DEFAULT_TOOL_PORT):
        p = as_int(port)
        if not isinstance(ip, str) or not ip.strip() or p is None or not 0 < p < 65536:
            return ERR
        number = self.next_number
        self.next_number += 1
        reachable = self.controller if is_loopback(ip) else None
        self.sessions[number] = Session(number, ip.strip(), str(p), reachable)
        log("session %d for %s:%d (%s)" % (number, ip, p,
            "simulated controller" if reachable else "unreachable, no traffic sent"))
        return number

    def OPC_Status(self, session=-1):
        s = self.sessions.get(as_int(session))
        return s.status() if s else 0

    def OPC_Close(self, session=-1):
        return 0 if self.sessions.pop(as_int(session), None) else ERR

    def OPC_GetSessionList(self, *ignored):
        rows = [[s.number, s.ip + ":" + s.port, s.port, 1 if s.status() == 3 else 0]
                for s in self.sessions.values()]
        return [len(rows), rows]

    def OPC_GetServerVersion(self, level=2):
        connected = any(s.status() == 3 for s in self.sessions.values())
        return ["xmlrpc-opc.py stand-in", DAEMON_VERSION, "OpenProtocol (simulated)",
                platform.python_version(), FIRMWARE if connected else "not connected"]

    def OPC_ControllerType(self, session=-1):
        return MTF6000 if self.ctl(session) else 0

    def OPC_LicenseOK(self, *ignored):
        return 0      # always refused; no switch turns this on

    # --- psets ---
    def OPC_GetPsetList(self, session=-1, kind=3):
        c = self.ctl(session)
        if c is None:
            return [0, []]
        rows = [[i, p[0], p[1], p[2]] for i, p in sorted(c.psets.items())]
        return [len(rows), rows]

    def OPC_GetPset(self, session=-1):
        c = self.ctl(session)
        return c.pset if c else ERR

    def OPC_SetPset(self, session=-1, pset=None):
        c, pset = self.ctl(session), as_int(pset)
        if c is None or pset not in c.psets or c.op == OP_RUNNING:
            return ERR
        c.pset = pset
        return pset

    def OPC_ToolStatus(self, session=-1):
        c = self.ctl(session)
        if c is None:
            return ERR
        if c.pset not in c.psets:
            return TOOL_NO_PSET
        return TOOL_BUSY if c.op == OP_RUNNING else TOOL_READY

    # --- tightening ---
    def OPC_StartTightening(self, session=-1):
        c = self.ctl(session)
        return c.start(False) if c else ERR

    def OPC_StartUntightening(self, session=-1):
        c = self.ctl(session)
        return c.start(True) if c else ERR

    def OPC_StopOperation(self, session=-1):
        c = self.ctl(session)
        return c.stop() if c else ERR

    def OPC_Reset(self, session=-1):
        c = self.ctl(session)
        if c is None:
            return ERR
        c.reset()
        return 0

    def OPC_GetOperationStatus(self, session=-1):
        c = self.ctl(session)
        return c.op if c else ERR

    def OPC_GetOperationResult(self, session=-1):
        c = self.ctl(session)
        return c.result if c else ERR

    def OPC_GetTorqueResult(self, session=-1):
        c = self.ctl(session)
        return float(c.torque) if c else float(ERR)

    def OPC_GetAngleResult(self, session=-1):
        c = self.ctl(session)
        return float(c.angle) if c else float(ERR)

    def OPC_GetClampTorqueResult(self, session=-1):
        c = self.ctl(session)
        return float(c.clamp) if c else float(ERR)

    def OPC_GetToolTemp(self, session=-1):
        c = self.ctl(session)
        return 31.5 if c else float(ERR)

    # --- relays (1 on, 0 off) ---
    def OPC_RelayOK(self, session=-1):
        c = self.ctl(session)
        return (1 if c.op == OP_DONE and c.result == RES_OK else 0) if c else ERR

    def OPC_RelayNOK(self, session=-1):
        c = self.ctl(session)
        return (1 if c.op == OP_DONE and c.result == RES_NOK else 0) if c else ERR

    def OPC_RelayReady(self, session=-1):
        status = self.OPC_ToolStatus(session)
        return ERR if status == ERR else (1 if status == TOOL_READY else 0)

    def OPC_RelayScrewAligned(self, session=-1):
        status = self.OPC_GetScrewPickupStatus(session)
        return ERR if status == ERR else (1 if status == SCREW_ALIGNED else 0)

    def OPC_RelayScrewPUP(self, session=-1):
        status = self.OPC_GetScrewPickupStatus(session)
        return ERR if status == ERR else (0 if status == SCREW_NO_SCREW else 1)

    # --- vacuum pump and screw pick-up ---
    def OPC_VacuumConn(self, session=-1):
        return 1 if self.ctl(session) else 0

    def OPC_GetVacuumStatus(self, session=-1):
        c = self.ctl(session)
        return c.vacuum if c else ERR

    def _pump(self, session, on, mode):
        c, on = self.ctl(session), as_int(on)
        if c is None or on not in (0, 1):
            return ERR
        if on:
            c.vacuum = mode
        elif c.vacuum == mode:
            c.vacuum = VP_OFF
        return 0

    def OPC_ActivateVacuum(self, session=-1, on=None):
        return self._pump(session, on, VP_VACUUM)

    def OPC_ActivateBlowoff(self, session=-1, on=None):
        return self._pump(session, on, VP_BLOWOFF)

    def OPC_GetScrewPickupStatus(self, session=-1):
        c = self.ctl(session)
        if c is None:
            return ERR
        return SCREW_ALIGNED if c.vacuum == VP_VACUUM else SCREW_NO_SCREW


class Handler(SimpleXMLRPCRequestHandler):
    rpc_paths = ("/RPC2",)

    def log_message(self, fmt, *args):
        pass          # calls are logged by Daemon._dispatch


class Server(SimpleXMLRPCServer):
    allow_reuse_address = True    # SO_REUSEADDR


def main():
    server = Server((HOST, PORT), requestHandler=Handler, logRequests=False,
                    allow_none=False)
    server.register_instance(Daemon())
    log("xmlrpc-opc.py stand-in %s on http://%s:%d/RPC2 (simulated MTF6000, "
        "no controller traffic)" % (DAEMON_VERSION, HOST, PORT))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()
        log("stopped")


if __name__ == "__main__":
    main()
