#!/usr/bin/env bash
# Android resource step of the Maven build (called by exec-maven-plugin from pom.xml).
#  1. unpacks every AAR listed (in Maven class-path order) by dependency:build-classpath
#     into $AAR_DIR/<artifactId>-<version>/ (maven-dependency-plugin cannot unpack .aar);
#     test-only AARs ($AAR_TEST_LIST) go to $AAR_TEST_DIR (classes only, no resources)
#  2. runs aapt (v1, Debian) once: app res/ first (highest priority), then each AAR's res/
#     as overlays (-S ... --auto-add-overlay), assets, manifest, linked against the
#     framework-res.apk; writes R.java for the app package and, with --extra-packages, for
#     every AAR package that has an R class (non-empty R.txt), plus the resource APK (.ap_)
#     that Robolectric loads (binary resources mode).
# Inputs: environment variables set in pom.xml.
set -euo pipefail

: "${AAR_LIST:?}" "${AAR_DIR:?}" "${AAR_TEST_LIST:?}" "${AAR_TEST_DIR:?}" "${APP_PACKAGE:?}" \
  "${MANIFEST:?}" "${RES_DIR:?}" "${ASSETS_DIR:?}" "${GEN_DIR:?}" "${RES_APK:?}"
# optional: CLASSES_DIR, TEST_CLASSES_DIR (emptied when the AAR set changes), FRAMEWORK_RES
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "[aapt.sh] aapt or $FRAMEWORK_RES missing: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# read a build-classpath file (one line: a.aar:b.aar:...) into the array named $2
read_list() { local IFS=:; read -r -a "$2" < "$1" || true; }

# unpack_all LIST_FILE DEST: unzip each AAR to DEST/<name>; drop dirs of AARs no longer listed
unpack_all() {
  local list=$1 dest=$2 aar dir d files=()
  read_list "$list" files
  mkdir -p "$dest"
  for aar in "${files[@]+"${files[@]}"}"; do
    [ -n "$aar" ] || continue
    dir="$dest/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      if command -v unzip >/dev/null 2>&1; then unzip -q -o "$aar" -d "$dir"
      else (cd "$dir" && jar xf "$aar"); fi
      # aapt v1 does not know the <id name="x"/> shorthand newer AGP writes into AAR values
      if [ -d "$dir/res" ]; then
        { grep -rlE '<id[[:space:]]' "$dir/res" --include='*.xml' || true; } | while read -r f; do
          sed -i -E 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
                     s#<id[[:space:]]+name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' "$f"
        done
      fi
      touch "$dir/.unpacked"
    fi
  done
  for d in "$dest"/*/; do
    [ -d "$d" ] || continue
    case ":$(cat "$list"):" in *"/$(basename "$d").aar:"*) ;; *) echo "[aapt.sh] removing stale $d"; rm -rf "$d" ;; esac
  done
}

unpack_all "$AAR_LIST" "$AAR_DIR"
unpack_all "$AAR_TEST_LIST" "$AAR_TEST_DIR"

# When the set of AARs changed since the last build (e.g. a version bump), empty the class
# output dirs: the antrun step extracts AAR classes there with overwrite="false", and AAR
# entries carry fixed timestamps, so old library classes would otherwise survive.
state="$AAR_DIR/.aar-lists"
current="$(cat "$AAR_LIST" "$AAR_TEST_LIST")"
if [ ! -f "$state" ] || [ "$(cat "$state")" != "$current" ]; then
  for d in ${CLASSES_DIR:+"$CLASSES_DIR"} ${TEST_CLASSES_DIR:+"$TEST_CLASSES_DIR"}; do
    if [ -d "$d" ]; then echo "[aapt.sh] AAR set changed: emptying $d"; rm -rf "$d"; fi
  done
  printf '%s' "$current" > "$state"
fi

args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK_RES" -J "$GEN_DIR" -F "$RES_APK")
inputs=("$MANIFEST" "$AAR_LIST" "$AAR_DIR")
[ -d "$RES_DIR" ] && { args+=(-S "$RES_DIR"); inputs+=("$RES_DIR"); }
[ -d "$ASSETS_DIR" ] && { args+=(-A "$ASSETS_DIR"); inputs+=("$ASSETS_DIR"); }

aars=(); pkgs=()
read_list "$AAR_LIST" aars
for aar in "${aars[@]+"${aars[@]}"}"; do
  [ -n "$aar" ] || continue
  dir="$AAR_DIR/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra="$( (printf '%s\n' "${pkgs[@]+"${pkgs[@]}"}" | grep -v -x -e "$APP_PACKAGE" -e '' || true) | sort -u | paste -s -d: -)"
[ -n "$extra" ] && args+=(--extra-packages "$extra")

# incremental: skip aapt when the same command already produced outputs newer than all inputs
stamp="$GEN_DIR/.aapt-command"
if [ -f "$RES_APK" ] && [ -f "$stamp" ] && [ "$(cat "$stamp")" = "${args[*]}" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$RES_APK" -print -quit)" ]; then
  echo "[aapt.sh] resources up to date"
  exit 0
fi

rm -rf "$GEN_DIR" "$RES_APK"
mkdir -p "$GEN_DIR" "$(dirname "$RES_APK")"
echo "[aapt.sh] aapt ${args[*]}"
aapt "${args[@]}"
printf '%s' "${args[*]}" > "$stamp"
