// Build step run by exec-maven-plugin at generate-sources (see pom.xml and README.md):
// 1. unzips the classes of every AAR into target/classes (test AARs into target/test-classes);
// 2. patches the libraries' res for Debian's aapt2 and framework-res (API 29) and compiles them;
// 3. writes public.xml from the ids in the first commit's R$*.java files, links the app with aapt2 and makes R:
//    the app's R in full, the other packages as small subclasses of it;
// 4. copies src/main/java (less tools/out-list.txt and the R$*.java files) and stubs/android into target/src-main;
// 5. writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * main runs the steps in a fixed order over static state set from its four arguments (project
 * base, target directory, app package, framework-res path). The sorted AAR list from
 * target/aar/main feeds the class unpacking, the library res and the package names of the extra R
 * classes. compileAppRes must run before link: it writes public.xml, and link rewrites that file
 * with dotted style names, recompiles it and links every zip. styleNames is filled only in link,
 * so publicXml still emits underscored style names at that point. Stamp files, existing flat zips
 * and content checks let a rerun skip work, and deleting those outputs forces it.
 */
public class AndroidPrep {
    static Path base, target;
    static String appPackage;
    static String frameworkRes;
    /**
     * Resource type to the type byte that an app id of the form 0x7fTTEEEE must carry in TT;
     * publicXml skips any type missing here and logs each id whose TT differs.
     */
    static final Map<String, String> TYPE_IDS = new LinkedHashMap<>();
    static {
        String[][] t = {{"anim", "01"}, {"array", "03"}, {"attr", "04"}, {"color", "06"}, {"dimen", "07"},
            {"drawable", "08"}, {"id", "0a"}, {"layout", "0d"}, {"menu", "0f"}, {"mipmap", "10"}, {"raw", "12"},
            {"string", "13"}, {"style", "14"}, {"xml", "16"}};
        for (String[] e : t) TYPE_IDS.put(e[0], e[1]);
    }
    /**
     * Packages that get an R subclass in link even when no AAR manifest names them; appPackage is
     * taken out of the set there.
     */
    static final List<String> OWN_PACKAGES = List.of("org.quaterel.lib_common", "org.quaterel.mainbusiness",
        "org.quaterel.update", "org.quaterel.editor", "org.quaterel.lib_user", "com.rich.library");

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        appPackage = args[2];
        frameworkRes = args[3];
        long t0 = System.currentTimeMillis();
        // Sorted by path, so libZips and the -R order stay the same from run to run.
        List<Path> mainAars = list(target.resolve("aar/main"), ".aar");
        List<Path> testAars = list(target.resolve("aar/test"), ".aar");
        unpackClasses(mainAars, target.resolve("classes"));
        unpackClasses(testAars, target.resolve("test-classes"));
        copySources();
        List<Path> libZips = compileLibraryRes(mainAars);
        Path appZip = compileAppRes();
        link(libZips, appZip, mainAars);
        writeTestConfig();
        System.out.println("AndroidPrep done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    /**
     * A missing directory gives an empty list rather than an error, so a project with no test AARs
     * still builds.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Drops the four characters of the ".aar" suffix that list filtered on: "core-1.0.aar" gives
     * "core-1.0".
     */
    static String stem(Path aar) {
        String n = aar.getFileName().toString();
        return n.substring(0, n.length() - 4);
    }

    // ---- 1. classes ----
    static void unpackClasses(List<Path> aars, Path out) throws IOException {
        Path stamps = target.resolve("aar/stamps");
        Files.createDirectories(stamps);
        Files.createDirectories(out);
        for (Path aar : aars) {
            // One stamp per AAR and output directory, so the same AAR is tracked separately for
            // classes and test-classes; it is written only after every jar was unpacked, so a
            // failed run redoes that AAR, and deleting it forces a new unpack.
            Path stamp = stamps.resolve(stem(aar) + "." + out.getFileName() + ".2");
            if (Files.exists(stamp)) continue;
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zf.getInputStream(e)) { unzipJar(in, out); }
                    }
                }
            }
            Files.writeString(stamp, "");
        }
    }

    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Each jar's manifest and its .SF/.RSA/.DSA signature files are left out of the merged
            // tree; directories are made by createDirectories below instead.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path p = out.resolve(e.getName()).normalize();
            Files.createDirectories(p.getParent());
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- 4. sources ----
    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("src-main");
        Set<String> outList = new LinkedHashSet<>();
        Path listFile = base.resolve("tools/out-list.txt");
        if (Files.exists(listFile)) {
            for (String l : Files.readAllLines(listFile)) {
                // Text after # is a comment and blank lines are dropped. At 543 an entry ending in
                // / skips a whole directory prefix; any other entry must equal the relative path.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) outList.add(l);
            }
        }
        Map<Path, Path> wanted = new LinkedHashMap<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                String name = p.getFileName().toString();
                // R$*.java files are left out because link generates the R classes; publicXml
                // reads these same files only for their ids.
                if (name.startsWith("R$")) continue;
                if (!(name.endsWith(".kt") || name.endsWith(".java"))) continue;
                boolean skip = false;
                for (String o : outList) {
                    if (rel.equals(o) || (o.endsWith("/") && rel.startsWith(o))) { skip = true; break; }
                }
                if (!skip) wanted.put(out.resolve(rel), p);
            }
        }
        // Each child directory of stubs/android is a source root:
        // stubs/android/lib/android/app/A.java goes to src-main/android/app/A.java. Stubs are put
        // into the map after the main sources, so a stub with the same relative path replaces that
        // source file.
        Path stubs = base.resolve("stubs/android");
        if (Files.isDirectory(stubs)) {
            try (Stream<Path> libs = Files.list(stubs)) {
                for (Path lib : libs.filter(Files::isDirectory).collect(Collectors.toList())) {
                    try (Stream<Path> s = Files.walk(lib)) {
                        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                            String n = p.toString();
                            if (n.endsWith(".kt") || n.endsWith(".java")) wanted.put(out.resolve(lib.relativize(p)), p);
                        }
                    }
                }
            }
        }
        // Files that are no longer wanted (deleted sources, new out-list entries) are removed from
        // src-main; empty directories stay.
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.containsKey(p)) Files.delete(p);
                }
            }
        }
        for (Map.Entry<Path, Path> e : wanted.entrySet()) {
            Path to = e.getKey(), from = e.getValue();
            // Copied only when the content changed, with a new time stamp, so the compilers see what is stale.
            if (Files.exists(to) && Files.mismatch(to, from) == -1) continue;
            Files.createDirectories(to.getParent());
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("AndroidPrep: " + wanted.size() + " source files, " + outList.size() + " out-list entries");
    }

    // ---- 2. library res ----
    static List<Path> compileLibraryRes(List<Path> aars) throws Exception {
        Path resRoot = target.resolve("aar/res"), flat = target.resolve("aar/flat");
        Files.createDirectories(resRoot);
        Files.createDirectories(flat);
        List<Path> zips = new ArrayList<>();
        // At least two threads; each job writes only its own res directory and zip, so the jobs
        // need no shared state.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<?>> jobs = new ArrayList<>();
        for (Path aar : aars) {
            Path zip = flat.resolve(stem(aar) + ".zip");
            Path dir = resRoot.resolve(stem(aar));
            boolean hasRes;
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                // An AAR without any res file gets no zip and is never passed to aapt2 link.
                hasRes = zf.stream().anyMatch(e -> e.getName().startsWith("res/") && !e.isDirectory());
            }
            if (!hasRes) continue;
            zips.add(zip);
            // The zip is added to the list before this check, so a zip from an earlier run is
            // still linked but never rebuilt; delete it to recompile changed library res.
            if (Files.exists(zip)) continue;
            jobs.add(pool.submit(() -> {
                extractRes(aar, dir);
                run(List.of("aapt2", "compile", "--dir", dir.toString(), "-o", zip.toString()));
                return null;
            }));
        }
        pool.shutdown();
        // get waits for each job in submission order and rethrows the first failure wrapped in
        // ExecutionException, which stops the build.
        for (Future<?> f : jobs) f.get();
        return zips;
    }

    /**
     * Captures the API level of a qualified directory name: "values-v31" and "values-night-v31"
     * both give 31, and "values-night" does not match.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");

    static void extractRes(Path aar, Path dir) throws IOException {
        try (ZipFile zf = new ZipFile(aar.toFile())) {
            // First pass: macros from every values XML of the AAR are collected before any file is
            // written, so a reference in any directory can be replaced; a name defined twice keeps
            // the last value read.
            Map<String, String> macros = new HashMap<>();
            for (ZipEntry e : Collections.list(zf.entries())) {
                if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                    String x = new String(zf.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(x);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            for (ZipEntry e : Collections.list(zf.entries())) {
                String n = e.getName();
                if (!n.startsWith("res/") || e.isDirectory()) continue;
                String[] parts = n.split("/");
                if (parts.length != 3) continue;
                Matcher vm = VERSIONED.matcher(parts[1]);
                // Directories for API levels above 29 are dropped, matching the framework-res used
                // for linking.
                if (vm.matches() && Integer.parseInt(vm.group(1)) > 29) continue;
                byte[] data = zf.getInputStream(e).readAllBytes();
                if (n.endsWith(".xml")) {
                    String x = new String(data, StandardCharsets.UTF_8);
                    x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                    if (!macros.isEmpty() && x.contains("@macro/")) {
                        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                        StringBuilder sb = new StringBuilder();
                        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                        m.appendTail(sb);
                        x = sb.toString();
                    }
                    // lStar is removed in all three forms: attr declaration, style item and inline
                    // attribute; reinsertLStar adds its styleable index back into the generated R.
                    x = x.replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                        .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "")
                        .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                    data = x.getBytes(StandardCharsets.UTF_8);
                }
                Path p = dir.resolve(parts[1]).resolve(parts[2]);
                Files.createDirectories(p.getParent());
                Files.write(p, data);
            }
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        // All output is read before waitFor so the child cannot block on a full pipe; stderr is
        // merged in, so the exception carries aapt2's messages.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd) + "\n" + out);
    }

    // ---- 3. app res, public.xml, link, R ----
    static Path compileAppRes() throws Exception {
        Path res = base.resolve("src/main/res");
        Map<String, Set<String>> defined = definedNames(res);
        Path gen = target.resolve("gen-res/values");
        Files.createDirectories(gen);
        Files.writeString(gen.resolve("public.xml"), publicXml(defined));
        Path flat = target.resolve("aar/flat");
        Path appZip = flat.resolve("~app.zip"), genZip = flat.resolve("~gen.zip");
        // App res is always recompiled, unlike library zips; the gen-res zip made here is compiled
        // again in link after public.xml is rewritten.
        Files.deleteIfExists(appZip);
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", appZip.toString()));
        run(List.of("aapt2", "compile", "--dir", target.resolve("gen-res").toString(), "-o", genZip.toString()));
        return appZip;
    }

    // Names defined by the app's res, per type.
    static Map<String, Set<String>> definedNames(Path res) throws IOException {
        Map<String, Set<String>> d = new HashMap<>();
        if (!Files.isDirectory(res)) return d;
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        Pattern item = Pattern.compile("<(string-array|string|color|dimen|style|attr|integer-array|array|item|declare-styleable|bool|integer|plurals|drawable)\\b([^>]*)>");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dirName = p.getParent().getFileName().toString();
                // The type is the directory name before the first dash and the name is the file
                // name before the first dot: layout-land/main.xml gives layout/main, and
                // drawable/bg.9.png gives drawable/bg.
                String type = dirName.split("-")[0];
                String file = p.getFileName().toString();
                String name = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
                String x = file.endsWith(".xml") ? Files.readString(p) : "";
                Matcher m = plusId.matcher(x);
                while (m.find()) d.computeIfAbsent("id", k -> new HashSet<>()).add(m.group(1));
                if (!type.equals("values")) {
                    d.computeIfAbsent(type, k -> new HashSet<>()).add(name);
                    continue;
                }
                Matcher im = item.matcher(x);
                boolean inStyleable = false;
                int styleableEnd = -1;
                while (im.find()) {
                    String tag = im.group(1), attrs = im.group(2);
                    Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(attrs);
                    if (!nm.find()) continue;
                    String n = nm.group(1);
                    if (tag.equals("declare-styleable")) {
                        styleableEnd = x.indexOf("</declare-styleable>", im.end());
                        d.computeIfAbsent("styleable", k -> new HashSet<>()).add(n);
                        continue;
                    }
                    String t = tag;
                    // A style's <item> has no type attribute and is skipped at 706; only typed
                    // items such as <item type="id"> count. Attrs nested in a declare-styleable
                    // still match the loop and are recorded as attr.
                    if (tag.equals("item")) {
                        Matcher tm = Pattern.compile("type=\"([^\"]+)\"").matcher(attrs);
                        if (!tm.find()) continue;
                        t = tm.group(1);
                    }
                    if (t.endsWith("array")) t = "array";
                    if (t.equals("attr") && n.startsWith("android:")) continue;
                    // string-array and integer-array are filed as array, and style names have dots
                    // turned into underscores to match R field names ("Theme.App" becomes
                    // "Theme_App").
                    d.computeIfAbsent(t, k -> new HashSet<>()).add(t.equals("style") ? n.replace('.', '_') : n);
                }
            }
        }
        return d;
    }

    /**
     * Matches one int field with or without its declaration words, in hex or decimal; int[]
     * styleable arrays never match, since the value must be a single number followed by a
     * semicolon.
     */
    static final Pattern FIELD = Pattern.compile("(?:public\\s+static\\s+(?:final\\s+)?int\\s+)?\\b([A-Za-z_][A-Za-z0-9_]*)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    // Reads the ids of the first commit's R$<type>.java files; keeps the names the app's res defines.
    static String publicXml(Map<String, Set<String>> defined) throws IOException {
        Map<String, Map<String, Long>> byType = new TreeMap<>();
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            rFiles = s.filter(p -> p.getFileName().toString().matches("R\\$[a-z]+\\.java")).sorted().collect(Collectors.toList());
        }
        // mainbusiness first: where two packages give one name different ids, its id is kept
        rFiles.sort(Comparator.comparing((Path p) -> p.toString().contains("mainbusiness") ? 0 : 1));
        StringBuilder log = new StringBuilder();
        for (Path p : rFiles) {
            String f = p.getFileName().toString();
            // "R$string.java" gives "string".
            String type = f.substring(2, f.length() - 5);
            if (!TYPE_IDS.containsKey(type)) continue;
            // Comments are stripped first so that commented-out fields are not read as ids.
            String body = Files.readString(p).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
            Matcher m = FIELD.matcher(body);
            Map<String, Long> ids = byType.computeIfAbsent(type, k -> new LinkedHashMap<>());
            while (m.find()) {
                long v = Long.decode(m.group(2));
                // Only ids whose top byte is 0x7f are kept.
                if ((v >> 24) != 0x7f) continue;
                // The first id read for a name wins, and a conflicting later one only goes to the
                // log.
                Long old = ids.putIfAbsent(m.group(1), v);
                if (old != null && old != v) log.append(type).append('/').append(m.group(1)).append(" kept ").append(Long.toHexString(old)).append(" over ").append(Long.toHexString(v)).append(" (").append(p).append(")\n");
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, Long>> t : byType.entrySet()) {
            String type = t.getKey();
            String want = TYPE_IDS.get(type);
            Set<String> def = defined.getOrDefault(type, Set.of());
            Set<Long> used = new HashSet<>();
            for (Map.Entry<String, Long> e : t.getValue().entrySet()) {
                long v = e.getValue();
                String typeHex = String.format("%02x", (v >> 16) & 0xff);
                // Example: 0x7f130042 gives (v >> 16) & 0xff = 0x13, formatted "13", which matches
                // string; the same value under anim would be logged and skipped.
                if (!typeHex.equals(want)) { log.append("type mismatch ").append(type).append('/').append(e.getKey()).append('\n'); continue; }
                String name = e.getKey();
                if (!def.contains(name)) continue;
                // Two names of one type can't share an id: the second is logged and left out of
                // public.xml.
                if (!used.add(v)) { log.append("duplicate id ").append(type).append('/').append(name).append('\n'); continue; }
                if (type.equals("style")) name = styleName(name);
                sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, v));
            }
        }
        sb.append("</resources>\n");
        Files.writeString(target.resolve("gen-res/public-log.txt"), log.toString());
        return sb.toString();
    }

    /**
     * Maps underscored style names back to their dotted form; it is empty until link calls
     * collectStyleNames, so during publicXml styleName returns its input.
     */
    static Map<String, String> styleNames = new HashMap<>();

    static String styleName(String underscored) {
        return styleNames.getOrDefault(underscored, underscored);
    }

    static void collectStyleNames(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Pattern st = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files in values* directories are searched for style declarations.
            for (Path p : s.filter(q -> q.toString().endsWith(".xml") && q.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = st.matcher(Files.readString(p));
                while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
    }

    static void link(List<Path> libZips, Path appZip, List<Path> aars) throws Exception {
        collectStyleNames(base.resolve("src/main/res"));
        // public.xml was written before the style names were known: rewrite it with them
        Path pub = target.resolve("gen-res/values/public.xml");
        String px = Files.readString(pub);
        for (Map.Entry<String, String> e : styleNames.entrySet()) {
            // The exact attribute text is replaced, so only style entries change, and names
            // without dots stay as they are.
            px = px.replace("type=\"style\" name=\"" + e.getKey() + "\"", "type=\"style\" name=\"" + e.getValue() + "\"");
        }
        Files.writeString(pub, px);
        Path genZip = target.resolve("aar/flat/~gen.zip");
        // gen-res is compiled again so that the link uses the rewritten public.xml.
        run(List.of("aapt2", "compile", "--dir", target.resolve("gen-res").toString(), "-o", genZip.toString()));

        Path javaOut = target.resolve("generated-sources/aapt");
        // The output is wiped first so R files of packages that are gone don't stay behind to be
        // compiled.
        deleteTree(javaOut);
        Files.createDirectories(javaOut);
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
            "-I", frameworkRes, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
            "--java", javaOut.toString(), "--auto-add-overlay", "--no-version-vectors", "-A", assetsDir().toString()));
        for (Path z : libZips) { cmd.add("-R"); cmd.add(z.toString()); }
        cmd.add("-R"); cmd.add(appZip.toString());
        cmd.add("-R"); cmd.add(genZip.toString());
        run(cmd);

        Path rJava = javaOut.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = Files.readString(rJava);
        // final is removed from the nested classes so that the per-package R classes below can
        // extend them.
        r = r.replace("public static final class", "public static class");
        r = reinsertLStar(r);
        Files.writeString(rJava, r);

        Set<String> pkgs = new TreeSet<>(OWN_PACKAGES);
        for (Path aar : aars) {
            String pkg = aarPackage(aar);
            if (pkg != null) pkgs.add(pkg);
        }
        pkgs.remove(appPackage);
        List<String> types = new ArrayList<>();
        Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        List<Path> sources = new ArrayList<>(List.of(rJava));
        for (String pkg : pkgs) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // For example, package org.quaterel.editor gets "public static final class string
            // extends <app>.R.string {}", so org.quaterel.editor.R.string.x reads the app's
            // inherited static field.
            for (String t : types) sb.append("  public static final class ").append(t).append(" extends ").append(appPackage).append(".R.").append(t).append(" {}\n");
            sb.append("}\n");
            Path p = javaOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(p.getParent());
            Files.writeString(p, sb.toString());
            sources.add(p);
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Compiled for release 8 into target/classes, next to the unpacked library classes.
        List<String> opts = List.of("--release", "8", "-nowarn", "-d", target.resolve("classes").toString());
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromPaths(sources)).call();
            if (!ok) throw new IOException("javac of R failed");
        }
    }

    static Path assetsDir() throws IOException {
        Path a = base.resolve("src/main/assets");
        if (!Files.isDirectory(a)) { a = target.resolve("gen-assets"); Files.createDirectories(a); }
        return a;
    }

    static String aarPackage(Path aar) throws IOException {
        // An AAR keeps its manifest as plain XML, so it is read as UTF-8 text; no manifest or no
        // package attribute gives null, and such an AAR gets no R class.
        try (ZipFile zf = new ZipFile(aar.toFile())) {
            ZipEntry e = zf.getEntry("AndroidManifest.xml");
            if (e == null) return null;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zf.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            return m.find() ? m.group(1) : null;
        }
    }

    // android:lStar (0x01010647) is stripped for API 29's aapt2; the runtime (SDK 35) has it, and core reads
    // R.styleable.ColorStateListItem_android_lStar.
    static String reinsertLStar(String r) {
        // Nothing changes when the array is absent or the lStar index is already present.
        Matcher m = Pattern.compile("public static final int\\[\\] ColorStateListItem=\\{([^}]*)\\};").matcher(r);
        if (!m.find() || r.contains("ColorStateListItem_android_lStar")) return r;
        List<Long> ids = new ArrayList<>();
        for (String s : m.group(1).split(",")) if (!s.isBlank()) ids.add(Long.decode(s.trim()));
        long lStar = 0x01010647L;
        int pos = 0;
        while (pos < ids.size() && ids.get(pos) < lStar) pos++;
        ids.add(pos, lStar);
        String arr = ids.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", "));
        // m.start(1) and m.end(1) still point into the unchanged string, because r is first
        // modified here.
        r = r.substring(0, m.start(1)) + " " + arr + " " + r.substring(m.end(1));
        Matcher im = Pattern.compile("public static final int ColorStateListItem_(\\w+)=(\\d+);").matcher(r);
        StringBuilder sb = new StringBuilder();
        while (im.find()) {
            int idx = Integer.parseInt(im.group(2));
            // Every index at or after pos moves up by one, so in the example an old index 2
            // becomes 3.
            im.appendReplacement(sb, "public static final int ColorStateListItem_" + im.group(1) + "=" + (idx >= pos ? idx + 1 : idx) + ";");
        }
        im.appendTail(sb);
        r = sb.toString();
        int at = r.indexOf("public static final int[] ColorStateListItem=");
        // The new index field goes right before the array declaration.
        return r.substring(0, at) + "public static final int ColorStateListItem_android_lStar=" + pos + ";\n    " + r.substring(at);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent directories, which must be empty
            // to delete.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---- 5. Robolectric ----
    static void writeTestConfig() throws IOException {
        // Robolectric looks for this properties file on the test classpath; it points at the
        // source manifest, the resources.ap_ that link wrote, and the app package.
        Path p = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(p.getParent());
        Files.writeString(p, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
            + "android_custom_package=" + appPackage + "\n");
    }
}
