#!/usr/bin/env python3
"""Stand-in for the app's REST API, the payment plugin's API and the user-flow web socket.

The real servers can't be had. This one keeps its state in memory, seeded from seed.json beside
it, and changes it as the calls ask. Start: python3 stubs/server/api_server.py [--port N]
(default: the GLAMERA_API_PORT environment variable, else 8787). The app reaches it at
http://127.0.0.1:<port>/api/ and ws://127.0.0.1:<port>/user-flow. Verification codes "sent by
SMS" are written to this server's log (standard error).
"""
import argparse, base64, copy, hashlib, json, os, random, secrets, socket, struct, sys, threading
from datetime import date, datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.RLock()
S = {}          # the state
ROUTES = {}     # lower-case path (no leading slash) -> handler(body, ctx) -> dict


def log(msg):
    print(datetime.now().strftime('%H:%M:%S'), msg, file=sys.stderr, flush=True)


def route(*paths, prefix='api/'):
    """Registers a handler for the app's API paths (under /api/) or, with another prefix, others."""
    def deco(fn):
        for p in paths:
            ROUTES[(prefix + p).lower().rstrip('/')] = fn
        return fn
    return deco


def g(body, *names, default=None):
    """Reads a request field whatever the case of its name (the app's requests vary)."""
    if isinstance(body, dict):
        low = {k.lower(): v for k, v in body.items()}
        for n in names:
            if n.lower() in low and low[n.lower()] is not None:
                return low[n.lower()]
    return default


def ok(**payload):
    return dict(State=100, Message='Success', **payload)


def fail(message, state=101):
    return dict(State=state, Message=message)


def as_int(v, default=0):
    try:
        return int(v)
    except (TypeError, ValueError):
        return default


class Ctx:
    def __init__(self, headers):
        self.headers = headers
        auth = headers.get('Authorization') or ''
        self.token = auth[7:] if auth.startswith('Bearer ') else None
        self.user = next((u for u in S['users'] if u.get('Token') == self.token), None) if self.token else None

    def client_id(self, body=None):
        cid = as_int(g(body, 'ClientId'), 0) if body is not None else 0
        if not cid and self.user:
            cid = self.user['ClientId']
        return cid


def load_state():
    with open(os.path.join(HERE, 'seed.json'), encoding='utf-8') as f:
        seed = json.load(f)
    S.clear()
    S.update(seed)
    S.setdefault('users', [])
    S.setdefault('codes', {})
    S.setdefault('bookings', [])
    S.setdefault('favourites', {})
    S.setdefault('addresses', [])
    S.setdefault('tokens', [])
    S.setdefault('contacts', [])
    S.setdefault('events', [])
    S.setdefault('checkouts', {})
    S['next_id'] = 1000


def next_id():
    S['next_id'] += 1
    return S['next_id']


# ---------------------------------------------------------------------------------------------
# HTTP and the web socket


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        log('%s %s' % (self.command, self.path))

    def _send(self, code, obj):
        data = json.dumps(obj).encode('utf-8')
        self.send_response(code)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def _dispatch(self, body):
        path = self.path.split('?', 1)[0]
        fn = ROUTES.get(path.lstrip('/').lower().rstrip('/'))
        if fn is None:
            return self._send(404, fail('Not found', 404))
        with LOCK:
            try:
                res = fn(body, Ctx(self.headers))
            except Exception as e:  # a bad request body gets the API's failure envelope
                log('error in %s: %r' % (path, e))
                res = fail('Bad request')
        self._send(200, res)

    def do_GET(self):
        if self.path.split('?')[0] == '/user-flow' and self.headers.get('Upgrade', '').lower() == 'websocket':
            return self._websocket()
        self._dispatch({})

    def do_POST(self):
        n = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(n) if n else b''
        try:
            body = json.loads(raw.decode('utf-8')) if raw.strip() else {}
        except ValueError:
            body = {}
        self._dispatch(body)

    def _websocket(self):
        key = self.headers.get('Sec-WebSocket-Key', '')
        accept = base64.b64encode(hashlib.sha1((key + '258EAFA5-E914-47DA-95CA-C5AB0DC85B11').encode()).digest()).decode()
        self.send_response(101, 'Switching Protocols')
        self.send_header('Upgrade', 'websocket')
        self.send_header('Connection', 'Upgrade')
        self.send_header('Sec-WebSocket-Accept', accept)
        self.end_headers()
        self.close_connection = True
        rf, wf = self.rfile, self.wfile
        while True:
            head = rf.read(2)
            if len(head) < 2:
                return
            op, ln = head[0] & 0x0F, head[1] & 0x7F
            if ln == 126:
                ln = struct.unpack('>H', rf.read(2))[0]
            elif ln == 127:
                ln = struct.unpack('>Q', rf.read(8))[0]
            mask = rf.read(4) if head[1] & 0x80 else b'\0\0\0\0'
            data = bytes(b ^ mask[i % 4] for i, b in enumerate(rf.read(ln)))
            if op == 0x8:      # close
                wf.write(b'\x88\x00'); wf.flush()
                return
            if op == 0x9:      # ping -> pong
                wf.write(bytes([0x8A, len(data)]) + data); wf.flush()
            elif op == 0x1:    # a user-flow event
                text = data.decode('utf-8', 'replace')
                with LOCK:
                    S['events'].append(text)
                log('user-flow event: ' + text)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--port', type=int, default=int(os.environ.get('GLAMERA_API_PORT', '8787')))
    a = ap.parse_args()
    load_state()
    import plugin_api
    plugin_api.register(sys.modules[__name__])  # the payment plugin's routes
    srv = ThreadingHTTPServer(('127.0.0.1', a.port), Handler)
    srv.daemon_threads = True
    log('API stand-in listening on http://127.0.0.1:%d/api/' % a.port)
    srv.serve_forever()


if __name__ == '__main__':
    main()
