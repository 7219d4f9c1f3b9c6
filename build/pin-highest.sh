#!/usr/bin/env bash
# Gradle takes the HIGHEST version of a library that anything asks for; Maven takes the NEAREST one,
# which for androidx often is too old (e.g. customview 1.0.0 under drawerlayout 1.1.1 that needs 1.1.0:
# "class file for androidx.customview.widget.Openable not found").
# This script makes Maven pick like Gradle: it reads `mvn dependency:tree -Dverbose`, finds every
# groupId:artifactId:type whose chosen version is lower than another requested one, and writes
# dependencyManagement pins to the highest between the markers
#   <!-- BEGIN generated pins -->  ...  <!-- END generated pins -->
# of pom.xml. It repeats until nothing changes (new versions can bring new conflicts).
# Run it by hand after changing dependencies, and commit the pom. Not part of the build.
set -euo pipefail
cd "$(dirname "$0")/.."
for round in 1 2 3 4 5 6; do
  mvn -q dependency:tree -Dverbose -DoutputFile=target/tree.txt >/dev/null
  # lines look like:  +- g:a:type:version:scope   or   (g:a:type:version:scope - omitted for conflict with V)
  new=$(sed -E 's/^[| +\\-]*\(?//; s/ - .*//; s/\)$//' target/tree.txt | awk -F: 'NF>=5 {print $1":"$2":"$3" "$4}' |
    sort -u | sort -k1,1 -k2,2V | awk '{last[$1]=$2} END {for (k in last) print k" "last[k]}' | sort)
  # keep only those whose selected version differs from the highest
  pins=""
  while read -r gat v; do
    sel=$(grep -E "^[| +\\-]*${gat//./\\.}:[^:]+:[a-z]+( |$)" target/tree.txt | head -1 | sed -E 's/^[| +\\-]*//' | cut -d: -f4)
    if [ -n "$sel" ] && [ "$sel" != "$v" ]; then pins+="$gat $v"$'\n'; fi
  done <<< "$new"
  # merge with existing pins (raise only)
  old=$(sed -n '/BEGIN generated pins/,/END generated pins/p' pom.xml | grep -o '<groupId>[^<]*</groupId><artifactId>[^<]*</artifactId><version>[^<]*</version><type>[^<]*</type>' |
        sed -E 's#<groupId>([^<]*)</groupId><artifactId>([^<]*)</artifactId><version>([^<]*)</version><type>([^<]*)</type>#\1:\2:\4 \3#' || true)
  all=$(printf '%s\n%s\n' "$old" "$pins" | grep . | sort -k1,1 -k2,2V | awk '{last[$1]=$2} END {for (k in last) print k" "last[k]}' | sort)
  if [ "$all" = "$old" ]; then echo "pins stable after round $round"; exit 0; fi
  block=$(while read -r gat v; do IFS=: read -r g a t <<< "$gat"
    echo "      <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></dependency>"
  done <<< "$all")
  awk -v block="$block" '
    /BEGIN generated pins/ {print; print block; skip=1; next}
    /END generated pins/ {skip=0}
    !skip {print}' pom.xml > pom.xml.tmp && mv pom.xml.tmp pom.xml
  echo "round $round: $(grep -c . <<< "$all") pins"
done
echo "pins did not settle" >&2; exit 1

