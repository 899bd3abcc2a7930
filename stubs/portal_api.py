#!/usr/bin/env python3
"""Stand-in for the university library portal's API (`<base>api/...`), used by the app's tests
and for local runs, since the real backend can't be reached here.

Start:  python3 stubs/portal_api.py [PORT]     (PORT default 8099, 0 = any free port)
It binds 127.0.0.1, prints `ready <port>` on stdout and serves until killed. Data comes from
portal_seed.json beside this file; all state (users, tokens, inquiries, profile updates) lives
in memory only. Python 3 standard library only.
"""
import inspect
import json
import secrets
import struct
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

SEED = json.loads((Path(__file__).with_name("portal_seed.json")).read_text(encoding="utf-8"))
USERS = SEED["users"]          # mutable in-memory copies
TOKENS = {}                    # token -> user dict
INQUIRIES = []
LOCK = threading.Lock()


def png(name):
    """A 16x16 solid-colour PNG, colour derived from the name."""
    r, g, b = zlib.crc32(name.encode()).to_bytes(4, "big")[:3]
    raw = b"".join(b"\x00" + bytes((r, g, b)) * 16 for _ in range(16))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 16, 16, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def text(v):
    """Client values may be strings, numbers or null; None/"" mean absent."""
    return None if v is None or str(v).strip() == "" else str(v).strip()


def as_int(v):
    try:
        return int(str(v).strip())
    except (TypeError, ValueError):
        return None


def find_email(email):
    email = (text(email) or "").lower()
    return next((u for u in USERS if u["email"].lower() == email), None)


def faculty_ok(fid):
    return any(f["id"] == fid for f in SEED["faculties"])


def library_of(user):
    if user is None:
        return None
    return next((lib["info"]["id"] for lib in SEED["libraries"] if lib["faculty"] == user["faculty"]), None)


def apply_profile(user, p):
    """Copies the profile fields of a request into a user record. Absent name/phone/email/kind or
    an unknown faculty keep the old value; absent type/year become null."""
    for key in ("name", "phone", "email", "kind"):
        user[key] = text(p.get(key)) or user.get(key) or ("2" if key == "kind" else None)
    fid = as_int(p.get("faculty"))
    user["faculty"] = fid if faculty_ok(fid) else user.get("faculty")
    user["type"] = text(p.get("type"))
    year = as_int(p.get("year"))
    user["year"] = year if year in (1, 2, 3, 4) else None


class Handler(BaseHTTPRequestHandler):
    server_version = "PortalStub/1.0"

    def log_message(self, *args):
        pass

    # ---- plumbing -------------------------------------------------------------
    def send(self, status, obj=None, body=None, ctype="application/json; charset=utf-8"):
        if body is None:
            host = self.headers.get("Host") or "%s:%d" % self.server.server_address[:2]
            base = json.dumps("http://%s/" % host, ensure_ascii=False)[1:-1]
            body = json.dumps(obj, ensure_ascii=False).replace("{base}", base).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def read_body(self):
        n = as_int(self.headers.get("Content-Length")) or 0
        return self.rfile.read(n) if n > 0 else b""

    def current_user(self):
        auth = self.headers.get("Authorization") or ""
        token = auth[7:].strip() if auth.lower().startswith("bearer ") else ""
        return TOKENS.get(token)

    def route(self, method):
        raw = self.read_body()          # always drained; ignored on GET
        parts = [p for p in urlsplit(self.path).path.split("/") if p]
        if method == "GET" and not parts:
            return self.send(200, body=png("root"), ctype="image/png")
        if method == "GET" and len(parts) == 2 and parts[0] == "media" and parts[1].endswith(".png"):
            return self.send(200, body=png(parts[1]), ctype="image/png")
        if len(parts) < 2 or parts[0] != "api":
            return self.send(404, {"error": "not found"})
        name, args = parts[1], parts[2:]
        handler = getattr(self, "%s_%s" % (method.lower(), name), None)
        if handler is None:
            return self.send(404, {"error": "not found"})
        if method == "POST":
            if "x-www-form-urlencoded" in (self.headers.get("Content-Type") or ""):
                body = {k: v[-1] for k, v in parse_qs(raw.decode("utf-8"), keep_blank_values=True).items()}
            else:
                try:
                    body = json.loads(raw.decode("utf-8") or "{}")
                except ValueError:
                    return self.send(400, {"error": "body is not JSON"})
                if not isinstance(body, dict):
                    return self.send(400, {"error": "body must be a JSON object"})
            args = [body] + args
        try:
            inspect.signature(handler).bind(*args)
        except TypeError:
            return self.send(404, {"error": "not found"})
        try:
            with LOCK:
                handler(*args)
        except Exception as e:  # keep the client answered even on a stub bug
            self.send(500, {"error": "%s: %s" % (type(e).__name__, e)})

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def need_user(self):
        user = self.current_user()
        if user is None:
            self.send(401, {"error": "unauthenticated", "msg": "missing or unknown token"})
        return user

    # ---- auth -------------------------------------------------------------------
    def post_login(self, body):
        user = find_email(body.get("email"))
        if user is None or user["password"] != str(body.get("password", "")):
            return self.send(200, {"user": {"code": "2", "msg": "wrong e-mail or password"}})
        if not user["active"]:
            return self.send(200, {"user": {"code": "0", "msg": "account not active"}})
        token = secrets.token_urlsafe(24)
        TOKENS[token] = user
        info = {k: user[k] for k in ("id", "name", "email", "phone", "photo")}
        self.send(200, {"user": dict(code="1", msg="logged in", **info), "access_token": token})

    def post_register(self, body):
        if find_email(body.get("email")):
            return self.send(200, {"user": {"code": "1", "msg": "e-mail already registered"}})
        missing = [k for k in ("name", "email", "password", "phone") if text(body.get(k)) is None]
        if missing:
            return self.send(200, {"user": {"code": "0", "msg": "missing " + ", ".join(missing)}})
        if not faculty_ok(as_int(body.get("faculty"))):
            return self.send(200, {"user": {"code": "0", "msg": "unknown faculty"}})
        if "@" not in text(body["email"]):
            return self.send(200, {"user": {"code": "0", "msg": "invalid e-mail address"}})
        user = {"id": max(u["id"] for u in USERS) + 1, "password": str(body["password"]),
                "photo": "", "active": True, "cats": []}
        apply_profile(user, body)
        USERS.append(user)
        self.send(200, {"user": {"code": "2", "msg": "created"}})

    def post_forgetpassword(self, body):
        self.send(200, {"response": {"msg": "sent" if find_email(body.get("email")) else "not found"}})

    # ---- public data ----------------------------------------------------------------
    def libraries(self):
        return [{k: v for k, v in lib.items() if k != "faculty"} for lib in SEED["libraries"]]

    def get_home(self):
        self.send(200, {"home": {"libraries": self.libraries(), "selectedlibrary": library_of(self.current_user())}})

    def get_libraries(self):
        self.send(200, {"libraries": self.libraries(), "selectedlibrary": library_of(self.current_user())})

    def get_faculties(self):
        self.send(200, {"list": SEED["faculties"]})

    def get_faculty_categories(self, fid=None):
        fid = as_int(fid)
        cats = [{"id": c["id"], "title": c["title"]} for c in SEED["categories"] if c["faculty"] == fid]
        self.send(200, {"list": cats})

    def get_about(self):
        self.send(200, {"about": {"details": SEED["about"]}})

    def post_sendinquiry(self, body):
        if text(body.get("inquiry")) is None:
            return self.send(422, {"error": "inquiry text is required"})
        INQUIRIES.append(dict(body, id=len(INQUIRIES) + 1))
        self.send(200, {"response": {"msg": "sent", "id": len(INQUIRIES)}})

    # ---- signed-in user -----------------------------------------------------------
    def get_selectedlibrary(self):
        user = self.need_user()
        if user:
            self.send(200, {"response": {"selectedlibrary": library_of(user)}})

    def get_userinfo(self):
        user = self.need_user()
        if not user:
            return
        titles = {c["id"]: c["title"] for c in SEED["categories"]}
        cats = [{"id": str(c), "name": titles.get(c, "")} for c in user["cats"]]
        info = {k: user[k] for k in ("name", "phone", "email", "kind", "type", "year")}
        info.update(faculty=None if user["faculty"] is None else str(user["faculty"]), sbroadcasting_cats=cats)
        self.send(200, {"userInfo": info})

    def post_updateuser(self, body):
        user = self.need_user()
        if not user:
            return
        other = find_email(body.get("email"))
        if other is not None and other is not user:
            return self.send(422, {"response": {"msg": "e-mail already registered"}})
        scats = sorted((k for k in body if k.startswith("scat[") and k.endswith("]")),
                       key=lambda k: as_int(k[5:-1]) or 0)
        apply_profile(user, body)
        user["cats"] = [c for c in (as_int(body[k]) for k in scats) if c is not None]
        self.send(200, {"response": {"msg": "updated"}})

    def get_user_obriefings(self):
        user = self.need_user()
        if user:
            lib = library_of(user)
            items = [{k: o[k] for k in ("id", "title", "image", "details")}
                     for o in SEED["obriefings"] if lib is not None and o["library"] == lib]
            self.send(200, {"response": items})

    def get_user_sbroadcastings(self):
        user = self.need_user()
        if not user:
            return
        items = [b for b in SEED["broadcasts"] if b["category"] in user["cats"]]
        self.send(200, {"response": {"list": items or None,
                                     "userhasselectedcats": "1" if user["cats"] else "0"}})


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8099
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    print("ready %d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
