"""Stand-in for the app's server (python3 stubs/server.py PORT): serves data.json, and keeps what it
is sent while it runs, giving each an id."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8"))
REQUIRED = {"order/questions": ("title", "content"), "order/userData": ("userName", "userPhone"), "consult/order": ()}
KEPT = {path: {} for path in REQUIRED}


def handle(path, form):
    found = {"consult/detail": lambda: DATA["counselors"].get(form.get("id")),
             "explain": lambda: DATA["explains"].get(form.get("code")),
             "coupon/list": lambda: DATA["coupons"]}
    if path in found:
        data = found[path]()
        return {"code": 200, "data": data} if data is not None else {"code": 400, "msg": "没有找到"}
    if path not in KEPT:
        return {"code": 404, "msg": "没有这个接口"}
    missing = [name for name in REQUIRED[path] if not form.get(name)]
    if missing:
        return {"code": 400, "msg": "请填写" + "、".join(missing)}
    if path == "consult/order" and form.get("detailId") not in DATA["counselors"]:
        return {"code": 400, "msg": "咨询师不存在"}
    KEPT[path][str(len(KEPT[path]) + 1)] = form
    return {"code": 200, "data": str(len(KEPT[path]))}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        form = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        reply = json.dumps(handle(self.path.strip("/"), form), ensure_ascii=False).encode()
        self.send_response(200)
        self.end_headers()
        self.wfile.write(reply)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("stub server ready", flush=True)
    server.serve_forever()
