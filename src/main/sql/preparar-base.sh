#!/bin/bash
# Starts this machine's PostgreSQL and creates, when missing, the role of Path.user, the database
# oblevio and its tables (esquema.sql).
set -e
cd "$(dirname "$0")"
pg_ctlcluster 15 main start 2>/dev/null || pg_ctlcluster 15 main status >/dev/null
sql() { su postgres -c "psql -v ON_ERROR_STOP=1 -qtAc \"$1\""; }
[ "$(sql "SELECT 1 FROM pg_roles WHERE rolname='DB_USER'")" = 1 ] ||
  sql "CREATE ROLE \\\"DB_USER\\\" LOGIN PASSWORD 'DB_PASSWORD'"
[ "$(sql "SELECT 1 FROM pg_database WHERE datname='oblevio'")" = 1 ] ||
  sql "CREATE DATABASE oblevio OWNER \\\"DB_USER\\\""
PGOPTIONS="-c client_min_messages=warning" PGPASSWORD=DB_PASSWORD psql -v ON_ERROR_STOP=1 -q -h localhost -U DB_USER -d oblevio -f esquema.sql
