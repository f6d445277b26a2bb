/*
 * Part of the backend stand-in (stubserver): the video cloud (NetEase vcloud/NOS storage) that the
 * upload stand-in com.netease.vcloudnosupload.NOSUpload talks to; not NetEase's service. It keeps what
 * it is sent: vcloud/init registers an upload for the uploader's account and answers its bucket,
 * object and token; the file's bytes are put at vcloud/<bucket>/<object>, kept and served from there;
 * vcloud/done gives the video its id (vid) in the callback message that the app reads
 * ({"ret":{"vid":...}}). Nothing is transcoded: the kept file is both the original and the SD copy
 * that the backend's saveVideo records for that vid.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Backend.obj;
import static stubserver.Backend.refuseIf;
import static stubserver.Backend.str;

final class VideoCloud {
    private VideoCloud() {
    }

    static void install(Backend b) {
        b.on("vcloud/init", r -> {
            String file = r.s("file");
            JsonObject up = b.insert("vcloud", obj("bucket", "vod" + r.s("accid")));
            up.addProperty("object", str(up, "id") + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : ""));
            up.addProperty("token", Backend.md5(str(up, "bucket") + "/" + str(up, "object") + "/" + r.s("token")));
            return obj("bucket", str(up, "bucket"), "object", str(up, "object"), "token", str(up, "token"));
        });
        b.on("vcloud/done", r -> {
            List<JsonObject> ups = b.where("vcloud", u -> str(u, "bucket").equals(r.s("bucket"))
                    && str(u, "object").equals(r.s("object")));
            refuseIf(ups.isEmpty() || !str(ups.get(0), "token").equals(r.s("token")), 403, "上传凭证无效");
            String path = "vcloud/" + r.s("bucket") + "/" + r.s("object");
            refuseIf(b.file(path) == null, 404, "文件未上传");
            ups.get(0).addProperty("url", "http://" + r.host + "/" + path);
            return obj("ret", obj("vid", str(ups.get(0), "id")));
        });
    }

    /** Where the cloud plays the video of that vid from (original and SD copy); empty for a vid it does not keep. */
    static void describe(Backend b, JsonObject video, String vid) {
        String url = str(b.byId("vcloud", vid), "url");
        video.addProperty("origUrl", url);
        video.addProperty("shdUrl", url);
    }
}
