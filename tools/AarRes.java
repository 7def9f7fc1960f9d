/*
 * The project's build tool for Android resources (run by exec-maven-plugin in generate-sources, JDK 17 single-file launch).
 * 1. unzips every AAR's classes.jar and libs/*.jar into the classes dir (javac and surefire then see them); classes of old
 *    AARs built on the support library get their android.support references pointed at androidx (see jetify);
 * 2. rewrites each AAR's res/ so that Debian's aapt v1 reads it (aapt2-only syntax, API > 29 resources: see rewrite*);
 *    1-2 are skipped while the AARs and this file are unchanged (stamp file in the work dir);
 * 3. runs aapt on src/main/res (first, so the app overrides) + the rewritten AAR res dirs -> resources.ap_ and the app R
 *    (final ids; the same R for the project's extra packages);
 * 4. writes each AAR package's R from its R.txt with the ids of the app R (non-final; missing -> 0, see warnings.txt).
 * Args: aarDir workDir manifest resDir frameworkApk classesDir rSrcDir resourcesAp extraPackages(a:b:c)
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarRes {
    /**
     * Filled only on a run that unpacks, from the framework dump, and read by the rewrite filters,
     * which run only on such a run; a type/name missing here makes those filters drop the
     * attribute, item or style entry that uses it.
     */
    static Set<String> fw = new HashSet<>();            // public framework resources of API 29, "type/name"
    /**
     * Macro name to its trimmed body, gathered from every AAR's values before any res is
     * rewritten; the AARs are read one by one in sorted order, so a later AAR's macro of the same
     * name replaces an earlier one.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Synchronized because the parallel unpack and jetifier steps add to it; main writes the
     * rewrite warnings to their own file and clears the list, so warnings.txt holds only the
     * R-class warnings.
     */
    static final List<String> warnings = Collections.synchronizedList(new ArrayList<>());

    /**
     * Arguments are positional; the ninth (extra packages) and tenth (annotation processor dir)
     * may be left out.
     */
    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        Path aarDir = Path.of(args[0]), work = Path.of(args[1]), manifest = Path.of(args[2]), res = Path.of(args[3]);
        String fwApk = args[4];
        Path classes = Path.of(args[5]), rOut = Path.of(args[6]), ap = Path.of(args[7]);
        String extra = args.length > 8 ? args[8] : "";
        Path procDir = args.length > 9 ? Path.of(args[9]) : null; // annotation processors, jetified into work/processors
        List<Path> aars;
        // Sorted, so the stamp text and the order of the -S dirs given to aapt are the same on
        // every run.
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        String self = System.getProperty("jdk.launcher.sourcefile", "");
        // The source file property is set by the single-file launcher; the hash of this tool's own
        // text leads the stamp, so editing the tool redoes the unpacking, and without the property
        // the stamp just starts with an empty line.
        StringBuilder stamp = new StringBuilder(self.isEmpty() ? "\n" : Files.readString(Path.of(self)).hashCode() + "\n");
        // One "name size" line per AAR: adding, removing, renaming or resizing an AAR changes the
        // stamp.
        for (Path p : aars) stamp.append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        List<Path> procs = new ArrayList<>();
        if (procDir != null && Files.isDirectory(procDir)) {
            try (Stream<Path> s = Files.list(procDir)) {
                procs = s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList());
            }
        }
        for (Path p : procs) stamp.append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        Path stampFile = work.resolve("stamp"), resWork = work.resolve("res");
        // The classes dir must exist as well, so deleting the build output forces a full unpack
        // even when the stamp still matches.
        boolean fresh = Files.isDirectory(classes) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString());
        if (!fresh) {
            // Clears the old rewritten res, processor jars and stamp; the classes dir is only
            // created, never cleared here.
            deleteTree(work);
            Files.createDirectories(resWork);
            Files.createDirectories(classes);
            // Each dump line is searched for a spec entry with flag 0x40000000, e.g. a line naming
            // android:attr/textColor adds "attr/textColor" to fw.
            for (String l : run(List.of("aapt", "dump", "resources", fwApk)).split("\n")) {
                Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x40000000").matcher(l);
                if (m.find()) fw.add(m.group(1));
            }
            // Runs before any res is unpacked because a layout or values file of one AAR may use a
            // macro defined in another.
            for (Path p : aars) collectMacros(p);
            // First pass: jars only; it fills classNames and supportUsers, which the jetifier
            // needs complete.
            aars.parallelStream().forEach(p -> unpack(p, classes, null));
            jetify(classes);
            // Needs the simple-name index that jetify just built.
            jetifyJars(procs, work.resolve("processors"));
            // Second pass: res only, after jetify, because rewriteXml calls jetifyText, which
            // reads the simple-name index.
            aars.parallelStream().forEach(p -> unpack(p, null, resWork.resolve(base(p))));
            Files.write(work.resolve("rewrite-warnings.txt"), warnings);
            Files.write(work.resolve("jetifier.txt"), new TreeMap<>(jetified).entrySet().stream().filter(e -> !e.getValue().isEmpty())
                    .map(e -> e.getKey() + " -> " + e.getValue()).collect(Collectors.toList()));
            warnings.clear();
            // Written last, so a run that fails part-way leaves no stamp and the next run starts
            // over.
            Files.writeString(stampFile, stamp);
        }
        long t1 = System.currentTimeMillis();

        // aapt: app res first (wins), then every AAR res dir that has something in it
        String appPkg = attr(Files.readString(manifest), "package");
        Path gen = work.resolve("gen");
        // Emptied so R files of packages no longer produced do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes package dirs for R, and --auto-add-overlay lets later -S dirs add resources the
        // app does not declare instead of failing.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-S", res.toString()));
        for (Path p : aars) {
            Path d = resWork.resolve(base(p));
            // A rewritten res dir with no entries is left off the command.
            if (Files.isDirectory(d) && d.toFile().list().length > 0) { cmd.add("-S"); cmd.add(d.toString()); }
        }
        Path assets = res.resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
        cmd.addAll(List.of("-I", fwApk, "-J", gen.toString(), "-F", ap.toString()));
        // Saved with backslash line breaks so the exact aapt call can be rerun by hand after a
        // failure.
        Files.writeString(work.resolve("aapt-cmd.txt"), String.join(" \\\n  ", cmd) + "\n");
        // inheritIO sends aapt's own errors to the build log.
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + work.resolve("aapt-cmd.txt"));
        long t2 = System.currentTimeMillis();

        // R classes: aapt's ones as they are, then one per AAR package from its R.txt
        Map<Path, String> out = new HashMap<>();
        try (Stream<Path> s = Files.walk(gen)) {
            // Keyed by path relative to gen, e.g. com/x/R.java, the same form writeTree takes.
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) out.put(gen.relativize(p), Files.readString(p));
        }
        // Ids of every non-styleable field of the app's R, keyed "type/name".
        Map<String, Integer> ids = parseAppR(out.get(Path.of(appPkg.replace('.', '/'), "R.java")));
        Map<String, List<String>> rtxt = new TreeMap<>();
        for (Path p : aars) {
            try (ZipFile z = new ZipFile(p.toFile())) {
                ZipEntry e = z.getEntry("R.txt"), m = z.getEntry("AndroidManifest.xml");
                // An AAR without R.txt or manifest gets no R class of its own.
                if (e == null || m == null) continue;
                String pkg = attr(new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8), "package");
                List<String> lines = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines()
                        .filter(l -> !l.isBlank()).collect(Collectors.toList());
                // The app package and the extra packages already got an R from aapt, so they are
                // skipped; AARs sharing a package pool their R.txt lines into one class.
                if (!lines.isEmpty() && !pkg.equals(appPkg) && !Arrays.asList(extra.split(":")).contains(pkg))
                    rtxt.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(lines);
            }
        }
        for (Map.Entry<String, List<String>> e : rtxt.entrySet())
            out.put(Path.of(e.getKey().replace('.', '/'), "R.java"), libraryR(e.getKey(), e.getValue(), ids));
        // Replaces the R source tree with the aapt R files plus the library R files, touching only
        // files that changed.
        writeTree(rOut, out);
        Files.write(work.resolve("warnings.txt"), warnings);
        System.out.printf("AarRes: %d AARs%s %d ms, aapt %d ms, %d R classes %d ms, %d R.txt symbols without resource (%s)%n",
                aars.size(), fresh ? " unchanged" : " unpacked", t1 - t0, t2 - t1, out.size(), System.currentTimeMillis() - t2,
                warnings.size(), work.resolve("warnings.txt"));
    }

    /**
     * e.g. "appcompat-1.2.0.aar" gives "appcompat-1.2.0", the name of its rewritten res dir.
     */
    static String base(Path aar) { return aar.getFileName().toString().replaceAll("\\.aar$", ""); }

    static String attr(String xml, String name) {
        // Needs whitespace before the name, so package="..." matches but an attribute ending in
        // "package" does not; the first match wins.
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        if (!m.find()) throw new IllegalStateException("no " + name + "= in manifest");
        return m.group(1);
    }

    // ---------- unpacking ----------

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path aar) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                // Only XML files in res/values* dirs can hold macros.
                if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                String s = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                if (!s.contains("<macro")) continue;
                // Comments are removed first, so a commented-out macro is not collected.
                Matcher m = MACRO.matcher(stripComments(s));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** unzips the AAR's jars into classes (when not null) or its res/, rewritten, into resDir (when not null) */
    static void unpack(Path aar, Path classes, Path resDir) {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Only jars at the top of libs/, not in subfolders.
                if (classes != null && (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))) {
                    unzipJar(z.getInputStream(e), classes);
                } else if (resDir != null && n.startsWith("res/")) {
                    String[] parts = n.split("/");
                    if (parts.length != 3) continue;
                    Matcher v = Pattern.compile("-v(\\d+)$").matcher(parts[1]);
                    // e.g. "values-v31" has 31 > 29 and is skipped, while "drawable-v24" or a dir
                    // with no -vN is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue; // API > 29: unknown to aapt's framework
                    byte[] b = z.getInputStream(e).readAllBytes();
                    Path dest = resDir.resolve(parts[1]).resolve(parts[2]);
                    Files.createDirectories(dest.getParent());
                    // Files in raw dirs are copied byte for byte even when they are XML.
                    if (n.endsWith(".xml") && !parts[1].startsWith("raw")) {
                        String s = new String(b, StandardCharsets.UTF_8);
                        if (parts[1].startsWith("values")) s = rewriteValues(s);
                        else s = rewriteXml(s, dest);
                        b = s.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(dest, b);
                }
            }
        } catch (IOException x) {
            // Unchecked because unpack runs inside a parallel stream lambda, which cannot throw
            // IOException.
            throw new UncheckedIOException(aar.toString(), x);
        }
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // The manifest is skipped so jars do not overwrite each other's.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path dest = classes.resolve(e.getName()).normalize();
                // Normalizing and checking the prefix keeps an entry such as "../x" from being
                // written outside the classes dir.
                if (!dest.startsWith(classes)) continue;
                Files.createDirectories(dest.getParent());
                byte[] b = zin.readAllBytes();
                Files.write(dest, b);
                if (!e.getName().endsWith(".class")) continue;
                // Slashed names, inner classes included, e.g.
                // "androidx/fragment/app/Fragment$SavedState".
                classNames.add(e.getName().replaceAll("\\.class$", ""));
                // ISO-8859-1 maps each byte to one char, so this is a plain byte search for the
                // ASCII text in the class file.
                if (new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) supportUsers.add(dest);
            }
        }
    }

    // ---------- a small jetifier: old AARs built on the support library get their android.support refs pointed at androidx ----------

    static final Set<String> classNames = ConcurrentHashMap.newKeySet();
    static final Set<Path> supportUsers = ConcurrentHashMap.newKeySet();
    static final Map<String, String> jetified = new ConcurrentHashMap<>(); // support outer class -> androidx one ("" = none)
    /**
     * The separator is captured and reused, so a name is either all slashes or all dots, and the
     * match ends on a word char, e.g. "Landroid/support/v4/app/Fragment;" yields
     * "android/support/v4/app/Fragment".
     */
    static final Pattern SUPPORT = Pattern.compile("android([/.])support\\1[\\w/.]*\\w");
    /**
     * Fallback targets for two support packages when the simple-name search finds no class.
     */
    static final String[][] JAR_PACKAGES = {{"android/support/annotation", "androidx/annotation"}, {"android/support/v4/util", "androidx/collection"}};
    /**
     * Built by jetify from all unpacked class names; jetName must not run before that.
     */
    static Map<String, List<String>> bySimpleName;

    /** the androidx/material class of the same simple name (same last package segment if several), or null */
    static String jetName(String support) {
        // The concurrent map caches each answer, "" included, so every support name is resolved
        // once across the parallel workers.
        String v = jetified.computeIfAbsent(support, n -> {
            if (classNames.contains(n)) return ""; // a class that androidx still ships under that name
            String simple = n.substring(n.lastIndexOf('/') + 1), pkg = n.substring(0, n.lastIndexOf('/'));
            List<String> c = bySimpleName.getOrDefault(simple, List.of());
            // The segment keeps its leading slash, e.g. package android/support/v7/widget gives
            // "/widget", which androidx/appcompat/widget/Toolbar ends with.
            String seg = pkg.substring(pkg.lastIndexOf('/'));
            List<String> same = c.stream().filter(x -> x.substring(0, x.lastIndexOf('/')).endsWith(seg)).collect(Collectors.toList());
            // A single candidate wins outright; otherwise a single one in the same last segment;
            // otherwise none.
            String r = c.size() == 1 ? c.get(0) : same.size() == 1 ? same.get(0) : "";
            for (String[] f : JAR_PACKAGES) // classes of plain jars, which this tool does not see
                if (r.isEmpty() && pkg.equals(f[0])) r = f[1] + "/" + simple;
            // Only class-like names (capital then lowercase) warn, so package-looking fragments
            // pass quietly.
            if (r.isEmpty() && simple.matches("[A-Z][a-z]\\w*")) warnings.add("jetifier: no androidx class for " + n + " " + c);
            return r;
        });
        return v.isEmpty() ? null : v;
    }

    /** rewrites android/support names (slashed in code, dotted in strings and layouts) whose class is absent */
    static String jetifyText(String s) {
        return SUPPORT.matcher(s).replaceAll(m -> {
            // e.g. "android.support.v4.app.Fragment$SavedState" has outer
            // "android/support/v4/app/Fragment"; its mapped name gets "$SavedState" back and the
            // original separator, here dots.
            String sep = m.group(1), name = m.group().replace('.', '/'), outer = name.split("\\$")[0];
            String to = jetName(outer);
            // quoteReplacement keeps the "$" of inner class names from being read as a group
            // reference.
            return Matcher.quoteReplacement(to == null ? m.group() : (to + name.substring(outer.length())).replace("/", sep));
        });
    }

    static void jetify(Path classes) {
        // Only top-level androidx and material classes, grouped by simple name.
        bySimpleName = classNames.stream().filter(n -> (n.startsWith("androidx/") || n.startsWith("com/google/android/material/")) && !n.contains("$"))
                .collect(Collectors.groupingBy(n -> n.substring(n.lastIndexOf('/') + 1)));
        // androidx and material classes are left as they are, even when they mention
        // android/support.
        supportUsers.parallelStream().filter(p -> !p.startsWith(classes.resolve("androidx")) && !p.startsWith(classes.resolve("com/google/android/material"))).forEach(p -> {
            try {
                byte[] b = Files.readAllBytes(p), r = rewriteConstantPool(b);
                // Same array back means no constant changed, so the file is not rewritten.
                if (r != b) Files.write(p, r);
            } catch (IOException x) {
                throw new UncheckedIOException(x);
            }
        });
    }

    /** copies each jar into out, its classes passed through the jetifier (arouter-compiler names the support Fragment) */
    static void jetifyJars(List<Path> jars, Path out) throws IOException {
        Files.createDirectories(out);
        for (Path jar : jars) {
            try (ZipFile z = new ZipFile(jar.toFile());
                 ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out.resolve(jar.getFileName())))) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    byte[] b = z.getInputStream(e).readAllBytes();
                    // A fresh entry with only the name, so sizes and CRC are recomputed for the
                    // rewritten bytes.
                    zo.putNextEntry(new ZipEntry(e.getName()));
                    zo.write(e.getName().endsWith(".class") ? rewriteConstantPool(b) : b);
                    zo.closeEntry();
                }
            }
        }
    }

    /** class file with its CONSTANT_Utf8 entries passed through jetifyText (names and descriptors are ASCII) */
    static byte[] rewriteConstantPool(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        // Magic, then minor and major version, copied as two ints.
        out.writeInt(in.readInt()); out.writeInt(in.readInt());
        // Entries are numbered 1 to count minus one.
        int n = in.readUnsignedShort();
        out.writeShort(n);
        boolean changed = false;
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            // Payload bytes after the tag by class-file constant kind, e.g. Class 2 (a name
            // index), MethodHandle 3, Long/Double 8; -1 marks Utf8, which is read as text.
            int len = switch (tag) {
                case 1 -> -1;
                case 7, 8, 16, 19, 20 -> 2;
                case 15 -> 3;
                case 3, 4, 9, 10, 11, 12, 17, 18 -> 4;
                case 5, 6 -> 8;
                default -> throw new IOException("bad constant pool tag " + tag);
            };
            // Long and Double take two slots, so the index skips one.
            if (tag == 5 || tag == 6) i++;
            if (len > 0) { out.write(in.readNBytes(len)); continue; }
            // readUTF/writeUTF use the same length-prefixed modified UTF-8 as class-file Utf8;
            // only strings containing "android" go through the jetifier.
            String s = in.readUTF(), t = s.contains("android") ? jetifyText(s) : s;
            changed |= !t.equals(s);
            out.writeUTF(t);
        }
        if (!changed) return b;
        // The rest of the class refers to constants by index, not by byte offset, so it is copied
        // unchanged even when pool lengths changed.
        out.write(in.readAllBytes());
        return bo.toByteArray();
    }

    // ---------- rewrites for aapt v1 ----------

    static String stripComments(String s) { return s.replaceAll("(?s)<!--.*?-->", ""); }

    /** true if the text refers to an android: resource or attr that API 29's framework does not have */
    static boolean unknownAndroidRef(String s) {
        // The type defaults to attr, so "?android:textColor" checks "attr/textColor" and
        // "@android:color/white" checks "color/white".
        Matcher m = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)").matcher(s);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!fw.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    static String inlineMacros(String s) {
        // Up to ten passes, so a macro whose body names another macro is resolved too; an unknown
        // name throws.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            s = Pattern.compile("@macro/(\\w+)").matcher(s).replaceAll(m -> {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group());
                return Matcher.quoteReplacement(v);
            });
        }
        return s;
    }

    static String rewriteValues(String s) {
        // Comments go first so tags inside them are not rewritten; then macro definitions are
        // removed and uses inlined.
        s = stripComments(s);
        s = MACRO.matcher(s).replaceAll("");
        s = inlineMacros(s);
        // aapt2 shorthand <id name="x"/>
        s = s.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>").replaceAll("(?s)<id(\\s[^>]*?)>(.*?)</id>", "<item type=\"id\"$1>$2</item>");
        // <dimen>30%</dimen> is a fraction
        s = s.replaceAll("<dimen(\\s[^>]*)>(\\s*-?[\\d.]+%p?\\s*)</dimen>", "<item type=\"dimen\"$1 format=\"fraction\">$2</item>");
        // declare-styleable: android: attrs without format, unknown ones out, each attr once
        s = Pattern.compile("(?s)(<declare-styleable\\b[^>]*[^/]>)(.*?)(</declare-styleable>)").matcher(s).replaceAll(m -> {
            Set<String> seen = new HashSet<>();
            String body = Pattern.compile("(?s)<attr\\b([^>]*?)\\s*(/>|>.*?</attr>)").matcher(m.group(2)).replaceAll(am -> {
                Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(am.group(1));
                if (!nm.find()) return Matcher.quoteReplacement(am.group());
                String name = nm.group(1);
                // A repeated attr is dropped, so the first one stays.
                if (!seen.add(name)) return "";
                // Non-framework attrs stay whole, format and enum or flag children included.
                if (!name.startsWith("android:")) return Matcher.quoteReplacement(am.group());
                if (!fw.contains("attr/" + name.substring(8))) return "";
                // A framework attr is reduced to a bare reference; one API 29 lacks was already
                // dropped.
                return Matcher.quoteReplacement("<attr name=\"" + name + "\"/>");
            });
            return Matcher.quoteReplacement(m.group(1) + body + m.group(3));
        });
        // style items (and other items) naming or referring to what API 29 lacks
        s = Pattern.compile("(?s)<item\\b([^>]*[^/])>([^<]*)</item>").matcher(s).replaceAll(m -> {
            Matcher nm = Pattern.compile("name=\"android:([\\w.]+)\"").matcher(m.group(1));
            boolean unknownName = nm.find() && !fw.contains("attr/" + nm.group(1));
            return unknownName || unknownAndroidRef(m.group(2)) ? "" : Matcher.quoteReplacement(m.group());
        });
        return s;
    }

    /**
     * Prefixed attributes only, with the whitespace before them, so a dropped attribute leaves no
     * gap.
     */
    static final Pattern XML_ATTR = Pattern.compile("\\s+([\\w]+):([\\w]+)\\s*=\\s*\"([^\"]*)\"");

    static String rewriteXml(String s, Path dest) throws IOException {
        s = inlineMacros(s);
        // Turns every "@id/ reference into "@+id/, so ids used before their declaration are
        // created.
        s = s.replace("\"@id/", "\"@+id/"); // forward references, which aapt2 tolerates
        if (s.contains("android.support.")) s = jetifyText(s);
        s = XML_ATTR.matcher(s).replaceAll(m -> {
            // Drops android: attributes API 29 lacks, and any prefixed attribute whose value names
            // a missing android resource.
            boolean drop = (m.group(1).equals("android") && !fw.contains("attr/" + m.group(2))) || unknownAndroidRef(m.group(3));
            return drop ? "" : Matcher.quoteReplacement(m.group());
        });
        // Comments are stripped only on the inline path, so a commented-out aapt:attr is not
        // extracted.
        return s.contains("<aapt:attr") ? extractInline(stripComments(s), dest) : s;
    }

    /** aapt2's inline resources (<aapt:attr name="android:x"><child/></aapt:attr>) become files of their own, as aapt2 does */
    static String extractInline(String s, Path dest) throws IOException {
        // The body may not contain another aapt:attr start, so each match is an innermost one and
        // nested ones come out inside-out.
        Pattern inner = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>((?:(?!<aapt:attr).)*?)</aapt:attr>", Pattern.DOTALL);
        Matcher root = Pattern.compile("<([\\w:-]+)(\\s[^>]*)?>").matcher(s.replaceAll("<\\?.*?\\?>", ""));
        root.find();
        // The root's xmlns declarations are copied onto each extracted child so its prefixes still
        // resolve in the new file.
        String ns = Pattern.compile("\\sxmlns:\\w+=\"[^\"]*\"").matcher(root.group(2)).results().map(MatchResult::group).collect(Collectors.joining());
        // e.g. res/drawable-v24/icon.xml gives file "icon" and type "drawable", so extracts are
        // icon__0.xml, icon__1.xml and so on.
        String file = dest.getFileName().toString().replaceAll("\\.xml$", ""), type = dest.getParent().getFileName().toString().split("-")[0];
        for (int n = 0; ; n++) {
            Matcher m = inner.matcher(s);
            if (!m.find()) return s;
            String name = file + "__" + n, child = m.group(2).trim();
            child = child.replaceFirst("^<([\\w:-]+)", "<$1" + Matcher.quoteReplacement(ns));
            Files.writeString(dest.resolveSibling(name + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + child + "\n");
            // the parent is the innermost start tag still open where the aapt:attr begins
            Deque<Integer> open = new ArrayDeque<>();
            Matcher t = Pattern.compile("<(/?)[\\w:-]+[^>]*?(/?)>").matcher(s).region(0, m.start());
            while (t.find()) {
                // Self-closing tags and <?...?> declarations neither open nor close an element.
                if (t.group(2).equals("/") || s.charAt(t.start() + 1) == '?' ) continue;
                // An opening tag records the position of its '>'.
                if (t.group(1).equals("/")) open.pop(); else open.push(t.end() - 1);
            }
            int at = open.peek();
            // Inserts e.g. ` android:drawable="@drawable/icon__0"` before the parent's '>' and
            // removes the aapt:attr element.
            s = s.substring(0, at) + " " + m.group(1) + "=\"@" + type + "/" + name + "\"" + s.substring(at, m.start()) + s.substring(m.end());
        }
    }

    // ---------- R classes ----------

    static Map<String, Integer> parseAppR(String src) {
        Map<String, Integer> ids = new HashMap<>();
        String type = null;
        for (String l : src.split("\n")) {
            Matcher c = Pattern.compile("public static final class (\\w+)").matcher(l);
            // Tracks the nested class the following fields belong to.
            if (c.find()) type = c.group(1);
            Matcher f = Pattern.compile("public static final int (\\w+)=0x([0-9a-fA-F]+);").matcher(l);
            // e.g. "public static final int app_name=0x7f0e001b;" under class string maps
            // "string/app_name" to 0x7f0e001b; styleable entries are indices and arrays, not ids.
            if (f.find() && !"styleable".equals(type)) ids.put(type + "/" + f.group(1), Integer.parseUnsignedInt(f.group(2), 16));
        }
        return ids;
    }

    /** R of one library package: its R.txt symbols with the app's ids; styleables rebuilt, framework attrs kept */
    static String libraryR(String pkg, List<String> lines, Map<String, Integer> ids) {
        Map<String, TreeMap<String, String>> types = new TreeMap<>();
        Map<String, long[]> arrays = new LinkedHashMap<>();              // styleable -> R.txt ids
        Map<String, Map<String, Integer>> index = new LinkedHashMap<>(); // styleable -> attr -> R.txt index
        String lastArray = null;
        for (String l : lines) {
            // At most four parts, e.g. "int attr colorPrimary 0x7f040001", or "int[] styleable Foo
            // { ... }" with the whole brace list kept in the fourth.
            String[] p = l.trim().split("\\s+", 4);
            if (p[0].equals("int[]")) {
                lastArray = p[2];
                String body = p[3].replaceAll("[{}\\s]", "");
                // Braces and spaces go, and Long.decode reads each "0x..." entry; "{ }" gives an
                // empty array.
                arrays.put(p[2], body.isEmpty() ? new long[0] : Arrays.stream(body.split(",")).mapToLong(Long::decode).toArray());
                index.putIfAbsent(p[2], new LinkedHashMap<>());
            } else if (p[1].equals("styleable")) {
                // The owning array is the last int[] seen if the name starts with it plus "_",
                // else the longest such array name, e.g. Foo_Layout_gravity belongs to Foo_Layout
                // rather than Foo.
                String s = lastArray != null && p[2].startsWith(lastArray + "_") ? lastArray
                        : arrays.keySet().stream().filter(k -> p[2].startsWith(k + "_")).max(Comparator.comparingInt(String::length)).orElse(null);
                if (s == null) { warnings.add(pkg + " styleable index without array: " + p[2]); continue; }
                index.get(s).put(p[2].substring(s.length() + 1), Integer.parseInt(p[3]));
            } else {
                Integer v = ids.get(p[1] + "/" + p[2]);
                if (v == null) warnings.add(pkg + " R." + p[1] + "." + p[2] + " = 0");
                // A symbol the app R lacks gets 0, plus a warning.
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], String.format("0x%08x", v == null ? 0 : v));
            }
        }
        StringBuilder sb = new StringBuilder("/* Written by tools/AarRes.java from the AAR's R.txt with the app's resource ids. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, TreeMap<String, String>> t : types.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n");
            t.getValue().forEach((n, v) -> sb.append("        public static int ").append(n).append(" = ").append(v).append(";\n"));
            sb.append("    }\n");
        }
        // A styleable class is written only when R.txt had at least one int[].
        if (!arrays.isEmpty()) {
            sb.append("    public static final class styleable {\n");
            for (Map.Entry<String, Map<String, Integer>> e : index.entrySet()) {
                long[] old = arrays.get(e.getKey());
                List<Map.Entry<String, Long>> attrs = new ArrayList<>();
                for (Map.Entry<String, Integer> f : e.getValue().entrySet()) {
                    // An index past the R.txt array gives 0, which then takes the app-id branch.
                    long id = f.getValue() < old.length ? old[f.getValue()] : 0;
                    // Ids with package byte 0x01 (0x01xxxxxx) are framework attrs and keep their
                    // R.txt value; any other id is replaced by the app's attr id.
                    if ((id >>> 24) != 0x01) { // not a framework attr: the app's id
                        Integer v = ids.get("attr/" + f.getKey());
                        if (v == null) warnings.add(pkg + " R.styleable." + e.getKey() + "_" + f.getKey() + " attr = 0");
                        id = v == null ? 0 : v & 0xffffffffL;
                    }
                    attrs.add(Map.entry(f.getKey(), id));
                }
                // Sorted by id, and the indices below are given in that order, e.g. ids 0x7f040005
                // (a) and 0x0101014f (android_text) give android_text index 0 and a index 1.
                attrs.sort(Map.Entry.comparingByValue()); // obtainStyledAttributes wants ascending ids
                sb.append("        public static final int[] ").append(e.getKey()).append(" = { ")
                        .append(attrs.stream().map(x -> String.format("0x%08x", x.getValue())).collect(Collectors.joining(", "))).append(" };\n");
                for (int i = 0; i < attrs.size(); i++)
                    sb.append("        public static int ").append(e.getKey()).append('_').append(attrs.get(i).getKey()).append(" = ").append(i).append(";\n");
            }
            sb.append("    }\n");
        }
        return sb.append("}\n").toString();
    }

    // ---------- files ----------

    /** writes only files whose text changed (javac's staleness check stays useful) and removes the others */
    static void writeTree(Path dir, Map<Path, String> files) throws IOException {
        // Files not in the map are deleted; emptied dirs stay.
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!files.containsKey(dir.relativize(p))) Files.delete(p);
            }
        }
        for (Map.Entry<Path, String> e : files.entrySet()) {
            Path p = dir.resolve(e.getKey());
            // An unchanged file keeps its timestamp.
            if (Files.exists(p) && Files.readString(p).equals(e.getValue())) continue;
            Files.createDirectories(p.getParent());
            Files.writeString(p, e.getValue());
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their dirs, so every dir is empty when deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static String run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout and read fully before waitFor, so the process cannot stall
        // on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero exit throws with the command's output.
        if (p.waitFor() != 0) throw new IllegalStateException(cmd + " failed:\n" + out);
        return out;
    }
}
