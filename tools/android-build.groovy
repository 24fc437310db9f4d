// Run by gmavenplus-plugin in the `initialize` phase (see pom.xml), after Maven resolved the dependencies
// (gmavenplus' execute goal requires test-scope resolution, so every AAR file is already downloaded).
//  1. every AAR dependency: unpacked once into target/aar/, its classes.jar (+ libs/*.jar) put on the
//     compile/test class path in its place (Maven itself never puts an .aar on a class path);
//     its res/ made digestible for Debian's aapt (Android 10) and framework-res.apk (API 29);
//  2. aapt: R.java for the app, R.java for each library package (trimmed to its R.txt), target/resources.ap_;
//  3. Robolectric's com/android/tools/test_config.properties in target/test-classes;
//  4. target/src-in: links to the files of src/main/java that are in the build (all but those that
//     not-yet-in.txt lists), the source root that kotlinc and javac compile, and stubs/ beside it.
import groovy.io.FileType
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.plugin.MojoExecutionException

final String SANITIZER_VERSION = '3'   // bump to re-unpack every AAR after changing sanitize()
def prop = { String k -> session.userProperties[k] ?: project.properties[k] }   // -Dk=v overrides the pom
def build = new File(project.build.directory)
// android.framework.res may name a Maven artifact: maven:group:artifact:version (resolved like any dependency)
def frameworkRes = { ->
    def v = prop('android.framework.res')
    if (!v.startsWith('maven:')) return v
    def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
    def request = new org.eclipse.aether.resolution.ArtifactRequest(
            new org.eclipse.aether.artifact.DefaultArtifact(v.substring(6)), project.remoteProjectRepositories, null)
    system.resolveArtifact(session.repositorySession, request).artifact.file.path
}.call()
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

// aapt from Android 10 + API 29 framework-res vs. resources written for today's aapt2: rewrite what it rejects.
// API level of the -I framework table: 29 for Debian's framework-res.apk; 34 for android-all-14-robolectric-10818077.jar
final int FRAMEWORK_API = (prop('android.framework.api') ?: '29') as int
// android: attrs newer than the framework table that the AARs' base res/ dirs use (lStar: API 31)
final List<String> NEWER_ANDROID_ATTRS = FRAMEWORK_API < 31 ? ['lStar'] : []
def sanitize = { File res ->
    // res/*-v30 ... -v36: alternatives for newer devices, full of API 30+ attrs/colors; the base dirs remain.
    res.eachDir { d ->
        def v = d.name.split('-').find { it ==~ /v\d+/ }
        if (v && v.substring(1).toInteger() > FRAMEWORK_API) d.deleteDir()
    }
    def xmls = []
    res.eachFileRecurse(FileType.FILES) { if (it.name.endsWith('.xml')) xmls << it }
    def macros = [:]   // <macro> (aapt2 only): inline its value wherever @macro/name is used
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
    xmls.each { f ->
        def t = f.text, o = t
        boolean values = f.parentFile.name.startsWith('values')
        t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        if (macros) t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] }
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')     // <id> shorthand
        t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"') // format on android: attr
        t = t.replaceAll(/<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*<\/dimen>/,             // <dimen>30%</dimen>
                '<item name="$1" type="dimen" format="fraction">$2</item>')
        if (!values) t = t.replaceAll(/="@id\//, '="@+id/')                               // forward @id refs
        NEWER_ANDROID_ATTRS.each { n ->
            t = t.replaceAll(/\s+android:${n}="[^"]*"/, '')                               // android:lStar="0.5"
            // <declare-styleable><attr name="android:lStar"/>: keep the R field <Styleable>_android_lStar
            // that library code reads (core's ColorStateListInflaterCompat) via a local attr android_lStar.
            if (values && t.contains("<attr name=\"android:${n}\"")) {
                t = t.replaceAll(/<attr name="android:${n}"\s*\/>/, "<attr name=\"android_${n}\"/>")
                t = t.replaceFirst(/<resources([^>]*)>/, "<resources\$1><attr name=\"android_${n}\" format=\"float\"/>")
            }
        }
        if (t != o) f.text = t
    }
}

// 1. AARs -> class path, res/ dirs and R.txt files.
def libRes = []                       // res/ dirs of the AARs, in dependency order
def libR = [:].withDefault { [] }     // package -> R.txt of the AARs whose code uses R
def artifacts = new LinkedHashSet()
for (a in project.artifacts) {   // this mojo requires test-scope resolution: all of them
    if (a.type != 'aar') { artifacts << a; continue }
    def dir = new File(build, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.text != "${SANITIZER_VERSION}-${FRAMEWORK_API}".toString()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().findAll { !it.directory }.each { e ->
                def f = new File(dir, e.name); f.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { f.bytes = it.bytes }
            }
        }
        if (new File(dir, 'res').isDirectory()) sanitize(new File(dir, 'res'))
        stamp.text = "${SANITIZER_VERSION}-${FRAMEWORK_API}"
    }
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.exists() }.eachWithIndex { j, i ->
        def c = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar', i ? "aarlib${i}" : a.classifier, jarHandler)
        c.file = j; c.resolved = true
        artifacts << c
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def m = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/) : null
    if (m?.find() && new File(dir, 'R.txt').length() > 0) libR[m.group(1)] << new File(dir, 'R.txt')
    if (new File(dir, 'res').list()?.length) libRes << new File(dir, 'res')
}
// Not project.artifacts: Maven rebuilds that set from the resolved set before every mojo (per-mojo scope filter).
project.resolvedArtifacts = artifacts

// 2. aapt: app R.java, its R.txt, and the binary resource APK. App res first: the leftmost -S wins,
//    the AARs' res follow as overlays (--auto-add-overlay lets them add resources).
def manifestFile = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appPackage = (manifestFile.text =~ /package="([^"]+)"/).with { it.find(); it.group(1) }
def appRes = new File(project.basedir, 'src/main/res')
def assets = new File(build, 'assets')   // src/main/assets and the web template libraries (pom.xml, validate)
def rDir = new File(build, 'generated-sources/r')
def symbols = new File(build, 'aapt')
// Manifest for aapt/Robolectric: src/main one plus the <application> children of src/test/AndroidManifest.xml
// (Robolectric takes the package's activities from the manifest compiled into the APK).
def testManifest = new File(project.basedir, 'src/test/AndroidManifest.xml')
def mergedManifest = new File(symbols, 'AndroidManifest.xml')
symbols.mkdirs()
def merged = manifestFile.text
if (testManifest.exists()) {
    def extra = (testManifest.text.replaceAll(/(?s)<!--.*?-->/, "") =~ /(?s)<application[^>]*>(.*)<\/application>/).with { it.find() ? it.group(1) : '' }
    merged = merged.replaceFirst(/<\/application>/, java.util.regex.Matcher.quoteReplacement(extra + '</application>'))
}
if (!mergedManifest.exists() || mergedManifest.text != merged) mergedManifest.text = merged
def apk = new File(build, 'resources.ap_')
libR.remove(appPackage)
boolean extraPackages = prop('android.libraryR') == 'extra-packages'
// Up to date? (inputs: app manifest/res/assets, the AAR res dirs, the settings)
def fingerprint = java.security.MessageDigest.getInstance('MD5')
([mergedManifest, appRes, assets] + libRes).each { root ->
    if (root.isFile()) fingerprint.update("${root}:${root.length()}:${root.lastModified()}".bytes)
    else if (root.isDirectory()) root.eachFileRecurse(FileType.FILES) { fingerprint.update("${it}:${it.length()}:${it.lastModified()}".bytes) }
}
fingerprint.update("${SANITIZER_VERSION} ${FRAMEWORK_API} ${extraPackages} ${prop('android.extraPackages')} ${prop('android.aapt')} ${frameworkRes} ${libR}".bytes)
def stampFile = new File(symbols, 'inputs.md5')
def digest = fingerprint.digest().encodeHex().toString()
int missing = 0
if (stampFile.exists() && stampFile.text == digest && apk.exists() && rDir.isDirectory()) {
    log.info('android: resources up to date')
} else {
    stampFile.delete()   // written again only when everything below succeeded
    rDir.deleteDir(); rDir.mkdirs(); symbols.mkdirs()
    def cmd = [prop('android.aapt'), 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
               '-M', mergedManifest.path, '-I', frameworkRes,
               '-J', rDir.path, '--output-text-symbols', symbols.path, '-F', apk.path]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    libRes.each { cmd += ['-S', it.path] }
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    // android.extraPackages: more packages that get a full copy of the app R (former library modules of the app)
    def extra = ((prop('android.extraPackages') ?: '').split(/[:,\s]+/).findAll() + (extraPackages ? libR.keySet() : [])) as LinkedHashSet
    if (extra) cmd += ['--extra-packages', extra.join(':')]
    if (!new File(frameworkRes).isFile())
        throw new MojoExecutionException("${frameworkRes} missing: apt-get install aapt android-framework-res")
    def p
    try { p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start() }
    catch (IOException e) { throw new MojoExecutionException("cannot run ${cmd[0]} (apt-get install aapt android-framework-res): ${e.message}") }
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new MojoExecutionException("aapt failed:\n" + out)

    // Library R classes (androidx.appcompat.R, ...): the app's final ids, but only the symbols listed in each
    // AAR's R.txt, as AGP does (aapt --extra-packages would copy the whole 2.6 MB app R into every package).
    if (!extraPackages) {
        def line = ~/^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        def app = [:]
        new File(symbols, 'R.txt').eachLine { l -> def m = line.matcher(l); if (m.matches()) app[m.group(2) + ' ' + m.group(3)] = m.group(4) }
        libR.each { pkg, txts ->
            def byType = new TreeMap<String, Set<String>>()
            txts.each { it.eachLine { l ->
                def m = line.matcher(l)
                if (!m.matches()) return
                def (jt, type, name) = [m.group(1), m.group(2), m.group(3)]
                def v = app[type + ' ' + name]
                if (v == null) { missing++; v = jt == 'int' ? '0' : '{}' }   // resource dropped by sanitize()
                byType.computeIfAbsent(type) { new TreeSet() } << "public static final ${jt} ${name} = ${v};".toString()
            } }
            def f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
            f.withWriter('UTF-8') { w ->
                w << "package ${pkg};\n\npublic final class R {\n  private R() {}\n"
                byType.each { type, fields ->
                    w << "  public static final class ${type} {\n    private ${type}() {}\n"
                    fields.each { w << '    ' << it << '\n' }
                    w << '  }\n'
                }
                w << '}\n'
            }
        }
    }
    stampFile.text = digest
}
project.addCompileSourceRoot(rDir.path)

// 3. Robolectric (binary resources mode) reads this from the test class path.
def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${mergedManifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${appPackage}
"""

log.info("android: ${libRes.size()} AAR res dirs; R for ${appPackage} + ${libR.size()} library packages" +
        (missing ? " (${missing} symbols of AAR R.txt files have no resource here, API 30+ only or gone in newer deps: set to 0)" : ''))

// 4. The sources in the build: src/main/java less the files and folders that not-yet-in.txt lists.
def javaRoot = new File(project.basedir, 'src/main/java').toPath()
def notYetIn = new File(project.basedir, 'not-yet-in.txt')
def out = (notYetIn.exists() ? notYetIn.readLines('UTF-8') : []).collect { it.replaceAll(/#.*/, '').trim() }.findAll()
def trees = out.findAll { it.endsWith('/') }.collect { it[0..-2] } as Set      // dir/: all below it
def flat = out.findAll { it.endsWith('/*') }.collect { it[0..-3] } as Set       // dir/*: its own files
def files = out.findAll { !it.endsWith('/') && !it.endsWith('/*') } as Set
def staged = new File(build, 'src-in')
staged.deleteDir()
int linked = 0
javaRoot.toFile().eachFileRecurse(FileType.FILES) { f ->
    def rel = javaRoot.relativize(f.toPath()).toString()
    def parts = rel.split('/')
    def dir = parts.length > 1 ? parts[0..-2].join('/') : ''
    boolean isOut = files.contains(rel) || flat.contains(dir) || (1..<parts.length).any { n -> trees.contains(parts[0..<n].join('/')) }
    if (isOut) return
    def link = new File(staged, rel)
    link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
    linked++
}
// tools/scaffold: build scaffolds for files still listed (a scaffold goes once its file is in the build)
def scaffold = new File(project.basedir, 'tools/scaffold')
if (scaffold.isDirectory()) scaffold.eachFileRecurse(FileType.FILES) { f ->
    def rel = scaffold.toPath().relativize(f.toPath()).toString()
    def real = new File(javaRoot.toFile(), rel)
    if (!real.exists() || new File(staged, rel).exists()) return
    def link = new File(staged, rel)
    link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
}
def stubs = new File(project.basedir, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
log.info("sources: ${linked} files of src/main/java in the build; ${out.size()} entries in not-yet-in.txt")
