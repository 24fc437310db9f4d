/*
 * Fills Glide's disk cache with image files ahead of use. preloadImages walks a fixed list of
 * addresses and starts one download for each entry. loadImageFromParts builds a single certificate
 * address from a universe name and a certificate id and preloads it the same way. Both use the
 * application-context request manager, fetch raw files through asFile and keep the results on disk
 * only.
 */
package app.image.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.aldario.galvotro.App;
import com.aldario.galvotro.CertificateHelper;

import java.util.Arrays;
import java.util.List;

public class ImageUrlPreloader {

    /**
     * Each request is started and left running, so the method returns without waiting; no listener
     * is attached, so a failed download just leaves that entry uncached.
     */
    public void preloadImages() {
        List<String> imageUrlList = Arrays.asList(
                "https://i.ibb.co/NtVmzZT/trypro.gif",
                "https://media.example/certificates/demo/fundamental.png",
                "https://media.example/certificates/demo/intermediate.png",
                "https://media.example/certificates/demo/fullicecream.png",
                "https://i.ibb.co/NWBJyLg/neutral1.png",
                "https://i.ibb.co/tYWqbj7/neutral2.png",
                "https://i.ibb.co/zGKvnwm/donut.png",
                "https://i.ibb.co/Qr81JpS/halfdonut.png",
                "https://i.ibb.co/qBnSgW6/boy1.png",
                "https://i.ibb.co/n3tmFdn/boy2.png",
                "https://i.ibb.co/8zcdyKy/girl1.png",
                "https://i.ibb.co/WfSvmNN/girl2.png",
                "https://i.ibb.co/W09ZTrt/meal.png",
                "https://i.ibb.co/vV5pMwj/coffee.png",
                "https://i.ibb.co/hRzv6J9/oops.jpg",
                "https://image.ibb.co/bMOzhz/0_s1_2.png",
                "https://image.ibb.co/dd6oxp/1_s1.png",
                "https://image.ibb.co/gmSiV9/1_s4.png",
                "https://image.ibb.co/jQpacp/2_1_s1.png",
                "https://image.ibb.co/eoOOV9/2_1_s8.png",
                "https://image.ibb.co/nw8kcp/2_2_s6.png",
                "https://image.ibb.co/iaLbiU/2_2_s7.png",
                "https://image.ibb.co/ffALA9/2_3_s4.png",
                "https://image.ibb.co/f45WHp/2_5_s1.png",
                "https://image.ibb.co/h8TJP9/Facebook_login_is_not_working_768x445.png",
                "https://image.ibb.co/cgSgvK/6_1_s1_p2.png",
                "https://image.ibb.co/cSuVA9/6_1_s2.png",
                "https://image.ibb.co/jhuVA9/6_3_s1.png",
                "https://image.ibb.co/dah6iU/6_4_s1.png",
                "https://image.ibb.co/kUEK3U/7_1_s7.png",
                "https://image.ibb.co/ckK8xp/7_3_s1.png",
                "https://image.ibb.co/dc6cq9/9_1_s1.png",
                "https://image.ibb.co/bTQFcp/9_1_s3.png",
                "https://image.ibb.co/iBCvcp/10_1_s1.png",
                "https://image.ibb.co/ezye3U/11_1_s1.png",
                "https://image.ibb.co/nPNiV9/11_2_s1.png",
                "https://image.ibb.co/koZVA9/11_3_s1.png",
                "https://cdn.discordapp.com/attachments/459811684471668746/479271595437850624/Asset_1App.png",
                "https://cdn.discordapp.com/attachments/461586055989035008/479326665214918668/Asset_23App.png",
                "https://cdn.discordapp.com/attachments/459811684471668746/479271570792120320/Asset_2App.png",
                "https://cdn.discordapp.com/attachments/461586055989035008/461586525113810945/thor.png",
                "https://image.ibb.co/cRng5U/Asset_2_App_1.png",
                "https://cdn.discordapp.com/attachments/459811684471668746/479271580292087812/Asset_4App.png",
                "https://image.ibb.co/i0BVzp/Asset_3_App.png",
                "https://cdn.discordapp.com/attachments/459811684471668746/479271583718834177/Asset_6App.png"
        );
        // A separate request chain is built for each address; getForContext returns the same
        // application-level manager on every pass.
        for (String url : imageUrlList) {
            // asFile fetches the raw file without decoding it. skipMemoryCache(true) skips the memory cache,
            // because only the disk copy is wanted.
            GlideRequestsProvider.getForContext(App.appContext).asFile()
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
    }

    /**
     * universe is first mapped to a code by CertificateHelper, and that code plus certificateId
     * give the address to fetch.
     */
    public void loadImageFromParts(String universe, String certificateId) {
        String universeSlug = CertificateHelper.Companion.getUniverseCode(universe);
        String url = CertificateHelper.Companion.buildCertificateUrl(universeSlug, certificateId);
        // A null address skips the request without any error.
        if (url != null) {
            // Same chain as in preloadImages; Integer.MIN_VALUE for width and height is Glide's
            // Target.SIZE_ORIGINAL value, so the file is fetched without a target size.
            GlideRequestsProvider.getForContext(App.appContext).asFile()
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
    }
}
