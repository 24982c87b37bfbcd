#!/usr/bin/env bash
# Makes the MariaDB server that MainTest.main1 writes to (jdbc:mysql://localhost:3306/test, root, empty password):
# installs it from Debian's packages when missing, starts it, lets root log in over TCP on localhost
# with the empty password and loads src/main/sql/datacode2.sql. It can be run again without harm.
set -euo pipefail
cd "$(dirname "$0")"
sudo=$([ "$(id -u)" = 0 ] || echo sudo)
if [ ! -x /usr/sbin/mariadbd ]; then
	$sudo apt-get update -q
	DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -q mariadb-server
fi
if ! $sudo mariadb-admin ping --silent >/dev/null 2>&1; then
	$sudo service mariadb start
fi
$sudo mariadb -e "ALTER USER root@localhost IDENTIFIED VIA mysql_native_password USING PASSWORD('') OR unix_socket"
$sudo mariadb < src/main/sql/datacode2.sql
